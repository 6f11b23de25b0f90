/*
 * Each test passes one benchmark class to assertScores, which runs it in this JVM with no warmup
 * and a single 100 ms measurement, then inspects every result.
 */
package com.codahale.metrics.benchmarks;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Collection;
import org.junit.Test;
import org.openjdk.jmh.results.RunResult;
import org.openjdk.jmh.runner.Runner;
import org.openjdk.jmh.runner.RunnerException;
import org.openjdk.jmh.runner.options.OptionsBuilder;
import org.openjdk.jmh.runner.options.TimeValue;

/**
 * Runs each benchmark briefly through JMH in this JVM and checks that every result has a score.
 */
public class BenchmarksTest {

    private static void assertScores(Class<?> benchmark) throws RunnerException {
        // The regex is anchored at the class name plus a dot, so only that class's methods run,
        // not classes whose names merely start with it; forks(0) keeps the run in the test JVM,
        // and shouldFailOnError turns a benchmark exception into a RunnerException.
        Collection<RunResult> results = new Runner(new OptionsBuilder()
                .include("^" + benchmark.getName() + "\\.")
                .forks(0)
                .shouldFailOnError(true)
                .warmupIterations(0)
                .measurementIterations(1)
                .measurementTime(TimeValue.milliseconds(100))
                .build()).run();
        // An empty result means the pattern matched nothing, which would otherwise pass silently.
        assertFalse(results.isEmpty());
        for (RunResult result : results) {
            // The benchmark name labels a failure; each result, one per parameter value, must
            // score above zero.
            assertTrue(result.getParams().getBenchmark(), result.getPrimaryResult().getScore() > 0);
        }
    }

    @Test
    public void counterBenchmark() throws RunnerException {
        assertScores(CounterBenchmark.class);
    }

    @Test
    public void meterBenchmark() throws RunnerException {
        assertScores(MeterBenchmark.class);
    }

    @Test
    public void cachedGaugeBenchmark() throws RunnerException {
        assertScores(CachedGaugeBenchmark.class);
    }

    @Test
    public void reservoirBenchmark() throws RunnerException {
        assertScores(ReservoirBenchmark.class);
    }

    @Test
    public void slidingTimeWindowReservoirsBenchmark() throws RunnerException {
        assertScores(SlidingTimeWindowReservoirsBenchmark.class);
    }

}
