package gc

/** The shrinker's name for the text formatting the reminders use: [d] puts [args] into [template] as String.format does. */
object b_2 {
    @JvmStatic
    fun d(template: String, vararg args: Any?): String = String.format(template, *args)
}
