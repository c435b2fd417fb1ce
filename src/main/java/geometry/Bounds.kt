/*
 * Four double values exposed as plain fields to Java callers.
 */
package geometry

public class Bounds(
    @JvmField val first: Double,
    @JvmField val second: Double,
    @JvmField val third: Double,
    @JvmField val fourth: Double
)
