package app.layout

/** A page's layout data (the name the main card's decoding logs). */
interface LayoutData {
    companion object
}
