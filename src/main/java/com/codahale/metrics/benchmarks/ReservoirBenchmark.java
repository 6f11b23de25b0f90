/*
 * Each benchmark method feeds a value into one of two reservoirs held in one benchmark-scoped
 * state that all threads share, so each method times insertion into one reservoir kind.
 */
package com.codahale.metrics.benchmarks;

import com.codahale.metrics.SlidingTimeWindowReservoir;
import com.codahale.metrics.UniformReservoir;
import java.util.concurrent.TimeUnit;
import org.openjdk.jmh.annotations.Benchmark;
import org.openjdk.jmh.annotations.Scope;
import org.openjdk.jmh.annotations.State;

/**
 * Measures updating a uniform reservoir and a sliding time window reservoir.
 */
@State(Scope.Benchmark)
public class ReservoirBenchmark {

    private final UniformReservoir uniform = new UniformReservoir(1028);
    /**
     * With a 200 ms window, later updates trim older entries and free whole chunks as the run goes
     * on.
     */
    private final SlidingTimeWindowReservoir slidingTime = new SlidingTimeWindowReservoir(200, TimeUnit.MILLISECONDS);
    /**
     * nextValue is never reassigned, so every update records the same number.
     */
    private long nextValue = 0xfafaL;

    @Benchmark
    public Object perfUniformReservoir() {
        uniform.update(nextValue);
        return uniform;
    }

    @Benchmark
    public Object perfSlidingTimeWindowReservoir() {
        slidingTime.update(nextValue);
        return slidingTime;
    }

}
