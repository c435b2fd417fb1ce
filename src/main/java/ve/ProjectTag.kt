package ve

/** The project the app runs (the content history's current project), null before one is known. */
class ProjectTag(private val history: ContentHistory) {
    val value: String?
        get() = history.currentProject
}
