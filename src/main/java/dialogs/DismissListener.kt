package dialogs

/** Called when an alert's negative button is tapped. */
typealias DismissListener = () -> Unit
