package nr

/** The shrinker's name for Kotlin's nullsLast(naturalOrder()): nulls after every value. */
fun <T : Comparable<T>> b_2(): Comparator<in T?> = nullsLast(naturalOrder())
