package e2

/**
 * The content's colour strings under the shrinker's name: e reads "#RRGGBBAA" (or "#RRGGBB",
 * opaque), the format ColorSerializer writes, into an Android ARGB colour int.
 */
object f0_2 {
    @JvmStatic
    fun e(hex: String): Int {
        val digits = hex.removePrefix("#")
        val rgba = when (digits.length) {
            6 -> (digits + "FF").toLong(16)
            8 -> digits.toLong(16)
            else -> throw IllegalArgumentException("Unknown color: $hex")
        }
        return ((rgba and 0xFF) shl 24 or (rgba ushr 8)).toInt()
    }
}
