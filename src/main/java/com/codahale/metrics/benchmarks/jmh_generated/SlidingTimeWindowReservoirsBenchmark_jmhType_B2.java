/*
 * Holds coordination state for three levels: trial, iteration and invocation. For each level there
 * is a volatile setup int and a volatile teardown int, each with a static
 * AtomicIntegerFieldUpdater allowing atomic compare-and-set on it, and a volatile ready boolean.
 * The updaters are static final, so one updater per field serves all instances without creating an
 * AtomicInteger for each instance.
 */
package com.codahale.metrics.benchmarks.jmh_generated;

public class SlidingTimeWindowReservoirsBenchmark_jmhType_B2 extends SlidingTimeWindowReservoirsBenchmark_jmhType_B1 {

    public volatile int setupTrialMutex;
    public volatile int tearTrialMutex;

    /**
     * The updater finds its field by the string name, which must match a volatile int declared in
     * this class; a mismatch or a type change makes newUpdater throw when the class is
     * initialized.
     */
    public static final java.util.concurrent.atomic.AtomicIntegerFieldUpdater<SlidingTimeWindowReservoirsBenchmark_jmhType_B2> setupTrialMutexUpdater = java.util.concurrent.atomic.AtomicIntegerFieldUpdater.newUpdater(SlidingTimeWindowReservoirsBenchmark_jmhType_B2.class, "setupTrialMutex");

    public static final java.util.concurrent.atomic.AtomicIntegerFieldUpdater<SlidingTimeWindowReservoirsBenchmark_jmhType_B2> tearTrialMutexUpdater = java.util.concurrent.atomic.AtomicIntegerFieldUpdater.newUpdater(SlidingTimeWindowReservoirsBenchmark_jmhType_B2.class, "tearTrialMutex");

    /**
     * This is the iteration-level pair; it follows the same pattern, with its own two updaters
     * below.
     */
    public volatile int setupIterationMutex;
    public volatile int tearIterationMutex;

    public static final java.util.concurrent.atomic.AtomicIntegerFieldUpdater<SlidingTimeWindowReservoirsBenchmark_jmhType_B2> setupIterationMutexUpdater = java.util.concurrent.atomic.AtomicIntegerFieldUpdater.newUpdater(SlidingTimeWindowReservoirsBenchmark_jmhType_B2.class, "setupIterationMutex");

    public static final java.util.concurrent.atomic.AtomicIntegerFieldUpdater<SlidingTimeWindowReservoirsBenchmark_jmhType_B2> tearIterationMutexUpdater = java.util.concurrent.atomic.AtomicIntegerFieldUpdater.newUpdater(SlidingTimeWindowReservoirsBenchmark_jmhType_B2.class, "tearIterationMutex");

    public volatile int setupInvocationMutex;
    public volatile int tearInvocationMutex;

    public static final java.util.concurrent.atomic.AtomicIntegerFieldUpdater<SlidingTimeWindowReservoirsBenchmark_jmhType_B2> setupInvocationMutexUpdater = java.util.concurrent.atomic.AtomicIntegerFieldUpdater.newUpdater(SlidingTimeWindowReservoirsBenchmark_jmhType_B2.class, "setupInvocationMutex");

    public static final java.util.concurrent.atomic.AtomicIntegerFieldUpdater<SlidingTimeWindowReservoirsBenchmark_jmhType_B2> tearInvocationMutexUpdater = java.util.concurrent.atomic.AtomicIntegerFieldUpdater.newUpdater(SlidingTimeWindowReservoirsBenchmark_jmhType_B2.class, "tearInvocationMutex");

    /**
     * These three flags have no field updater; they are volatile booleans, so a write is visible
     * across threads but is not compare-and-set.
     */
    public volatile boolean readyTrial;
    public volatile boolean readyIteration;
    public volatile boolean readyInvocation;

}
