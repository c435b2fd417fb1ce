package app.work

// WorkManager's logger (androidx.work.Logger), under the name its merged files use.

object Logger {
    @JvmStatic
    fun tagWithPrefix(tag: String): String = androidx.work.Logger.tagWithPrefix(tag)
}
