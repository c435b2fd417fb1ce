package textstyles

/** The screens' text style nodes, by name. */
object TextStyles {
    const val toolbar = "toolbar"
}
