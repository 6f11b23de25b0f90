package com.codahale.metrics;

import java.util.Arrays;

/**
 * The values of a reservoir at one moment, sorted. It takes the array it is given, which the
 * reservoir copied for it, so later updates do not change it.
 */
public class Snapshot {

    private final long[] values;

    public Snapshot(long[] values) {
        this.values = values;
        Arrays.sort(values);
    }

    /**
     * Returns the values, sorted.
     */
    public long[] getValues() {
        return values.clone();
    }

}
