package com.codahale.metrics.benchmarks;

import com.codahale.metrics.Meter;
import org.openjdk.jmh.annotations.Benchmark;
import org.openjdk.jmh.annotations.Scope;
import org.openjdk.jmh.annotations.State;

/**
 * Measures marking one meter shared by every benchmark thread.
 */
@State(Scope.Benchmark)
public class MeterBenchmark {

    private final Meter meter = new Meter();

    @Benchmark
    public Object perfMark() {
        meter.mark();
        return meter;
    }

}
