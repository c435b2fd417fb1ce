package collation

import java.text.Collator

/** Compares two texts in the device locale's collation order. */
object Collation {
    fun compare(a: String, b: String): Int = Collator.getInstance().compare(a, b)
}
