package com.codahale.metrics;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.concurrent.TimeUnit;

/**
 * The values updated within the last window of time; older values are dropped. Each value and
 * the clock reading it was updated at stand in fixed-size chunks, oldest first, so values updated
 * within the same tick of the clock all stay, and a chunk is freed once all its values expired.
 */
public class SlidingTimeWindowReservoir implements Reservoir {

    private static final int CHUNK_SIZE = 1 << 16;

    private final long windowNanos;
    private final Deque<long[]> times = new ArrayDeque<>();
    private final Deque<long[]> values = new ArrayDeque<>();
    private int head;
    private int tail = CHUNK_SIZE;
    private int size;

    public SlidingTimeWindowReservoir(long window, TimeUnit windowUnit) {
        this.windowNanos = windowUnit.toNanos(window);
    }

    @Override
    public synchronized void update(long value) {
        long now = System.nanoTime();
        trim(now);
        if (tail == CHUNK_SIZE) {
            times.addLast(new long[CHUNK_SIZE]);
            values.addLast(new long[CHUNK_SIZE]);
            tail = 0;
        }
        times.getLast()[tail] = now;
        values.getLast()[tail++] = value;
        size++;
    }

    @Override
    public Snapshot getSnapshot() {
        long[] current;
        synchronized (this) {
            trim(System.nanoTime());
            current = new long[size];
            int copied = 0;
            int from = head;
            for (long[] chunk : values) {
                int length = Math.min(CHUNK_SIZE - from, size - copied);
                System.arraycopy(chunk, from, current, copied, length);
                copied += length;
                from = 0;
            }
        }
        return new Snapshot(current);
    }

    /**
     * Drops the values whose window has passed, oldest first.
     */
    private void trim(long now) {
        while (size > 0 && now - times.getFirst()[head] >= windowNanos) {
            size--;
            if (++head == CHUNK_SIZE) {
                times.removeFirst();
                values.removeFirst();
                head = 0;
            }
        }
    }

}
