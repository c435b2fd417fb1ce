package text

/** Text checks: blank is null, empty or white space only. */
object TextChecks {
    fun isBlank(value: String?): Boolean = value.isNullOrBlank()
}

/** Text cut to a length: the first [max] characters. */
object TextLimits {
    fun truncate(max: Int, value: String): String = value.take(max)

    @JvmName("truncateOrNull")
    fun truncate(max: Int, value: String?): String? = value?.take(max)
}
