package com.codahale.metrics;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The values updated within the last window of time; older values are dropped. Every update is
 * kept as its own entry, so values updated within the same tick of the clock all stay.
 */
public class SlidingTimeWindowReservoir implements Reservoir {

    private final long windowNanos;
    private final Queue<Sample> samples = new ConcurrentLinkedQueue<>();
    private final AtomicBoolean trimming = new AtomicBoolean();

    public SlidingTimeWindowReservoir(long window, TimeUnit windowUnit) {
        this.windowNanos = windowUnit.toNanos(window);
    }

    @Override
    public void update(long value) {
        long now = System.nanoTime();
        samples.add(new Sample(now, value));
        trim(now);
    }

    @Override
    public Snapshot getSnapshot() {
        long now = System.nanoTime();
        trim(now);
        return new Snapshot(samples.stream().filter(s -> !expired(s, now)).mapToLong(s -> s.value).toArray());
    }

    /**
     * Drops the expired samples from the head of the queue. One thread trims at a time, so the
     * head it looked at is the one it polls; the others skip, as the snapshot filters anyway.
     */
    private void trim(long now) {
        if (trimming.compareAndSet(false, true)) {
            try {
                Sample oldest;
                while ((oldest = samples.peek()) != null && expired(oldest, now)) {
                    samples.poll();
                }
            } finally {
                trimming.set(false);
            }
        }
    }

    private boolean expired(Sample sample, long now) {
        return now - sample.time >= windowNanos;
    }

    /**
     * One updated value and the clock reading when it was updated.
     */
    private static final class Sample {

        private final long time;
        private final long value;

        private Sample(long time, long value) {
            this.time = time;
            this.value = value;
        }

    }

}
