/*
 * Concrete end of the inheritance chain; it declares no members of its own.
 */
package com.codahale.metrics.benchmarks.jmh_generated;

public class SlidingTimeWindowReservoirsBenchmark_jmhType extends SlidingTimeWindowReservoirsBenchmark_jmhType_B3 {
}
