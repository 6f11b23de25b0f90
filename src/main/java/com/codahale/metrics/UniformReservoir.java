package com.codahale.metrics;

import java.util.Arrays;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicLongArray;

/**
 * A uniform random sample of at most {@code size} of all the values ever updated, each with an
 * equal chance to be in it (reservoir sampling).
 */
public class UniformReservoir implements Reservoir {

    private final AtomicLong count = new AtomicLong();
    private final AtomicLongArray values;

    public UniformReservoir(int size) {
        this.values = new AtomicLongArray(size);
    }

    @Override
    public void update(long value) {
        long n = count.incrementAndGet();
        if (n <= values.length()) {
            values.set((int) n - 1, value);
        } else {
            long slot = ThreadLocalRandom.current().nextLong(n);
            if (slot < values.length()) {
                values.set((int) slot, value);
            }
        }
    }

    @Override
    public Snapshot getSnapshot() {
        long[] copy = new long[(int) Math.min(count.get(), values.length())];
        Arrays.setAll(copy, values::get);
        return new Snapshot(copy);
    }

}
