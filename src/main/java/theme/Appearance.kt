package theme

/** The screens' looks by part: a list's empty page ([EmptyState]). */
object Appearance {
    /** The empty page's look: its texts' [style]. */
    class EmptyState(@JvmField val style: Style) {
        /** The title's and the subtitle's text sizes, in sp. */
        class Style(val titleSize: Float, val subtitleSize: Float)
    }
}
