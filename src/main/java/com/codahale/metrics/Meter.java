package com.codahale.metrics;

import java.util.concurrent.atomic.LongAdder;

/**
 * Marks events as they happen, counting them; safe to mark from several threads at once.
 */
public class Meter {

    private final LongAdder count = new LongAdder();

    /**
     * Records one event.
     */
    public void mark() {
        count.increment();
    }

}
