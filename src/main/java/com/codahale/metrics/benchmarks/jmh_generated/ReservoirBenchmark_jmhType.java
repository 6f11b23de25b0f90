/*
 * Concrete end of the inheritance chain; it declares no members of its own.
 */
package com.codahale.metrics.benchmarks.jmh_generated;

public class ReservoirBenchmark_jmhType extends ReservoirBenchmark_jmhType_B3 {
}
