package input

/** Called with the text entered in an input alert when its positive button is tapped. */
typealias SubmitCallback = (String) -> Unit
