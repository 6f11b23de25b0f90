package com.codahale.metrics;

import java.util.concurrent.TimeUnit;

/**
 * A gauge whose value is costly to load, so it is loaded at most once per timeout and the cached
 * value is returned in between. Safe to read from several threads at once.
 *
 * @param <T> the type of the value
 */
public abstract class CachedGauge<T> {

    private final long timeoutNanos;
    private volatile T value;
    private volatile long loadedAt;
    private volatile boolean loaded;

    protected CachedGauge(long timeout, TimeUnit timeoutUnit) {
        this.timeoutNanos = timeoutUnit.toNanos(timeout);
    }

    /**
     * Returns the cached value, loading it first when none was loaded yet or the timeout has
     * passed since the last load.
     */
    public T getValue() {
        if (expired()) {
            synchronized (this) {
                if (expired()) {
                    value = loadValue();
                    loadedAt = System.nanoTime();
                    loaded = true;
                }
            }
        }
        return value;
    }

    private boolean expired() {
        return !loaded || System.nanoTime() - loadedAt >= timeoutNanos;
    }

    /**
     * Loads the value afresh.
     */
    protected abstract T loadValue();

}
