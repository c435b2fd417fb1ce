package lorroren.list

/** A list's filtering could not be applied; the list reducer shows the empty page then. */
class FilterException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
