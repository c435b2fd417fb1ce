package layout

/** A page's layout data (the name its decoding logs). */
interface LayoutData {
    companion object
}
