/*
 * Concrete end of the inheritance chain; it declares no members of its own.
 */
package com.codahale.metrics.benchmarks.jmh_generated;

public class CachedGaugeBenchmark_jmhType extends CachedGaugeBenchmark_jmhType_B3 {
}
