package com.codahale.metrics;

import java.util.concurrent.atomic.LongAdder;

/**
 * A thread-safe count of events.
 */
public class Counter {

    private final LongAdder count = new LongAdder();

    /**
     * Adds one to the count.
     */
    public void inc() {
        count.increment();
    }

}
