/*
 * Turns one argument into a result chosen by id: 0 marks a semantics receiver, 1 only checks for
 * an Int and gives null, 2 wraps an Int, and any other id packs two floats into one long.
 */
package app.overlay

import dimension.PackedValue
import semantics.SemanticsKeys
import semantics.SemanticsReceiver
import style.StyleValue
import vector.FloatPair

class MappingFunction(val id: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (id) {
            0 -> {
                val receiver = p1 as SemanticsReceiver
                receiver.set(SemanticsKeys.markerKey, Unit)
                Unit
            }
            1 -> {
                // A non-Int argument throws ClassCastException here; an Int is discarded.
                p1 as Int
                null
            }
            2 -> {
                StyleValue(p1 as Int)
            }
            else -> {
                // Ids outside 0 to 2, negatives included, land here.
                val pair = p1 as FloatPair
                // First value in the high 32 bits, second in the low 32 bits
                val combined =
                    (pair.first.toRawBits().toLong() shl 32) or (pair.second.toRawBits().toLong() and 0xffffffffL)
                PackedValue(combined)
            }
        }
    }
}
