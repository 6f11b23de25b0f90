/*
 * JMH calls perfIncrement repeatedly against the single Counter kept in benchmark-scoped state, so
 * all threads contend on one LongAdder.
 */
package com.codahale.metrics.benchmarks;

import com.codahale.metrics.Counter;
import org.openjdk.jmh.annotations.Benchmark;
import org.openjdk.jmh.annotations.Scope;
import org.openjdk.jmh.annotations.State;

/**
 * Measures incrementing one counter shared by every benchmark thread.
 */
@State(Scope.Benchmark)
public class CounterBenchmark {

    private final Counter counter = new Counter();

    @Benchmark
    public Object perfIncrement() {
        counter.inc();
        // Returning the counter lets JMH consume it.
        return counter;
    }

}
