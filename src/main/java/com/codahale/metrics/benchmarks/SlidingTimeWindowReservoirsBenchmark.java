package com.codahale.metrics.benchmarks;

import com.codahale.metrics.SlidingTimeWindowReservoir;
import com.codahale.metrics.Snapshot;
import java.util.concurrent.TimeUnit;
import org.openjdk.jmh.annotations.Benchmark;
import org.openjdk.jmh.annotations.Group;
import org.openjdk.jmh.annotations.GroupThreads;
import org.openjdk.jmh.annotations.Level;
import org.openjdk.jmh.annotations.Param;
import org.openjdk.jmh.annotations.Scope;
import org.openjdk.jmh.annotations.Setup;
import org.openjdk.jmh.annotations.State;

/**
 * Measures a sliding time window reservoir that three threads update while a fourth takes
 * snapshots, for windows of several lengths in seconds.
 */
@State(Scope.Group)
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
