package app.scroll

/** A list entry spanning a whole line of the grid, with its own padding above ([spanStart]) and below ([spanEnd]). */
interface SpanItem {
    val spanStart: Int
    val spanEnd: Int
}
