/*
 * Concrete end of the inheritance chain; it declares no members of its own.
 */
package com.codahale.metrics.benchmarks.jmh_generated;

public class MeterBenchmark_jmhType extends MeterBenchmark_jmhType_B3 {
}
