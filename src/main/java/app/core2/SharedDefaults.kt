/*
 * Holds one shared n2.b0_2, built once from n2.a0_2(0).
 */
package app.core2

object SharedDefaults {
    @JvmField
    val DEFAULT_SPEC: n2.b0_2 = n2.b0_2(n2.a0_2(0))
}
