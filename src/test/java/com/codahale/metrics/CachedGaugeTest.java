/*
 * Each test builds a gauge whose load returns how many times it has been called, so the value read
 * shows whether getValue reloaded.
 */
package com.codahale.metrics;

import static org.junit.Assert.assertEquals;

import java.util.concurrent.TimeUnit;
import org.junit.Test;

/**
 * Checks that a cached gauge loads once per timeout.
 */
public class CachedGaugeTest {

    private static CachedGauge<Integer> countingGauge(long timeoutMillis) {
        return new CachedGauge<Integer>(timeoutMillis, TimeUnit.MILLISECONDS) {
            // Per-gauge load count, starting at zero so the first load returns 1.
            private int loads;

            @Override
            protected Integer loadValue() {
                return ++loads;
            }
        };
    }

    @Test
    public void readsWithinTheTimeoutLoadOnce() {
        // A one-minute timeout keeps both reads within one load.
        CachedGauge<Integer> gauge = countingGauge(60_000);
        assertEquals(1, (int) gauge.getValue());
        assertEquals(1, (int) gauge.getValue());
    }

    @Test
    public void aReadAfterTheTimeoutLoadsAgain() throws InterruptedException {
        CachedGauge<Integer> gauge = countingGauge(20);
        assertEquals(1, (int) gauge.getValue());
        // Sleeping ten times the 20 ms timeout puts the second read past expiry, forcing a second
        // load that returns 2.
        Thread.sleep(200);
        assertEquals(2, (int) gauge.getValue());
    }

}
