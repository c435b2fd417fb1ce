package v4

/** Where the root view places its layout (the main activity's fragment container). */
interface Surface {
    fun run(layout: androidx.fragment.app.Fragment, withoutAnimation: Boolean)
}
