/*
 * Tests update reservoirs directly and read sorted values back through getSnapshot; the sliding
 * window tests rely on the real clock, using a window far longer than the test or a sleep several
 * times the window.
 */
package com.codahale.metrics;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.TimeUnit;
import java.util.stream.LongStream;
import org.junit.Test;

/**
 * Checks what the uniform and sliding time window reservoirs keep.
 */
public class ReservoirTest {

    @Test
    public void uniformKeepsAllValuesBelowItsSize() {
        UniformReservoir reservoir = new UniformReservoir(100);
        // Three updates under a size of 100 fill slots 0 to 2; the snapshot sorts 3, 1, 2 into 1,
        // 2, 3.
        LongStream.of(3, 1, 2).forEach(reservoir::update);
        assertArrayEquals(new long[] {1, 2, 3}, reservoir.getSnapshot().getValues());
    }

    @Test
    public void uniformKeepsExactlyItsSizeOfUpdatedValues() {
        UniformReservoir reservoir = new UniformReservoir(100);
        // Ten thousand updates exceed 100, so random replacement applies; only the count and the
        // even range 0 to 19,998 are checked, since which values remain is random.
        LongStream.range(0, 10_000).forEach(v -> reservoir.update(v * 2));
        long[] values = reservoir.getSnapshot().getValues();
        assertEquals(100, values.length);
        for (long value : values) {
            assertTrue(value >= 0 && value < 20_000 && value % 2 == 0);
        }
    }

    @Test
    public void slidingTimeWindowKeepsEveryUpdateWithinTheWindow() {
        SlidingTimeWindowReservoir reservoir = new SlidingTimeWindowReservoir(1, TimeUnit.HOURS);
        LongStream.range(0, 1000).forEach(v -> reservoir.update(7));
        assertEquals(1000, reservoir.getSnapshot().getValues().length);
    }

    @Test
    public void slidingTimeWindowDropsValuesOnceTheWindowHasPassed() throws InterruptedException {
        SlidingTimeWindowReservoir reservoir = new SlidingTimeWindowReservoir(200, TimeUnit.MILLISECONDS);
        reservoir.update(-1);
        Thread.sleep(600);
        // The first update trims the -1, since 600 ms exceeds the 200 ms window; its chunk then
        // holds 65,535 values, so the snapshot copy spans two chunks.
        LongStream.range(0, 100_000).forEach(reservoir::update);
        assertArrayEquals(LongStream.range(0, 100_000).toArray(), reservoir.getSnapshot().getValues());
    }

}
