package toolbar

/** A screen's toolbar: [configure] sets up its views once the screen's view exists. */
interface ToolbarConfig {
    fun configure()
}
