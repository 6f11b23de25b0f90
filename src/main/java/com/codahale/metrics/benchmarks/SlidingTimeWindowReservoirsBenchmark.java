package com.codahale.metrics.benchmarks;

import com.codahale.metrics.SlidingTimeWindowReservoir;
import com.codahale.metrics.Snapshot;
import java.util.concurrent.TimeUnit;
import org.openjdk.jmh.annotations.Benchmark;
import org.openjdk.jmh.annotations.Group;
import org.openjdk.jmh.annotations.GroupThreads;
import org.openjdk.jmh.annotations.Level;
import org.openjdk.jmh.annotations.Measurement;
import org.openjdk.jmh.annotations.Param;
import org.openjdk.jmh.annotations.Scope;
import org.openjdk.jmh.annotations.Setup;
import org.openjdk.jmh.annotations.State;
import org.openjdk.jmh.annotations.Warmup;

/**
 * Measures a sliding time window reservoir that three threads update while a fourth takes
 * snapshots, for windows of several lengths in seconds. Its iterations last a second, so that a
 * fork keeps seconds, not a minute, of values and fits the default heap.
 */
@State(Scope.Group)
@Warmup(time = 1)
@Measurement(time = 1)
public class SlidingTimeWindowReservoirsBenchmark {

    @Param({"1", "60"})
    public long window;

    private SlidingTimeWindowReservoir reservoir;

    @Setup(Level.Trial)
    public void setUp() {
        reservoir = new SlidingTimeWindowReservoir(window, TimeUnit.SECONDS);
    }

    @Benchmark
    @Group("slidingTime")
    @GroupThreads(3)
    public Object write() {
        reservoir.update(1L);
        return reservoir;
    }

    @Benchmark
    @Group("slidingTime")
    @GroupThreads(1)
    public Snapshot read() {
        return reservoir.getSnapshot();
    }

}
