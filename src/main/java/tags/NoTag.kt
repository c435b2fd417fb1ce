package tags

/** The qualifier of a binding made without one, as Unit. */
object NoTag
