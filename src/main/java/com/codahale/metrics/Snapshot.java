package com.codahale.metrics;

import java.util.Arrays;

/**
 * The values of a reservoir at one moment: a sorted copy that later updates do not change.
 */
public class Snapshot {

    private final long[] values;

    public Snapshot(long[] values) {
        this.values = values.clone();
        Arrays.sort(this.values);
    }

    /**
     * Returns the values, sorted.
     */
    public long[] getValues() {
        return values.clone();
    }

}
