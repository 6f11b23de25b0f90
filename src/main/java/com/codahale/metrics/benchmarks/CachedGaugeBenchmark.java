package com.codahale.metrics.benchmarks;

import com.codahale.metrics.CachedGauge;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.TimeUnit;
import org.openjdk.jmh.annotations.Benchmark;
import org.openjdk.jmh.annotations.Scope;
import org.openjdk.jmh.annotations.State;

/**
 * Measures reading a cached gauge whose load sums a thousand random numbers and expires every
 * 100 ms, so a run reloads it many times.
 */
@State(Scope.Benchmark)
public class CachedGaugeBenchmark {

    private final CachedGauge<Long> cachedGauge = new CachedGauge<Long>(100, TimeUnit.MILLISECONDS) {
        @Override
        protected Long loadValue() {
            return ThreadLocalRandom.current().longs(1000, 0, 1000).sum();
        }
    };

    @Benchmark
    public Long perfGetValue() {
        return cachedGauge.getValue();
    }

}
