package com.codahale.metrics;

/**
 * A sample of measured values.
 */
public interface Reservoir {

    /**
     * Adds a measured value to the sample.
     */
    void update(long value);

    /**
     * Returns the values in the sample at this moment.
     */
    Snapshot getSnapshot();

}
