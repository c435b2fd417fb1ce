package jq

import kq.LogSink

/**
 * Holds the app's environment, the global locator. Setting it makes its container's Koin the
 * global Koin context (an earlier one is stopped), so Koin's own lookups find the same bindings.
 * current(), require(), locator(), get(), container() and serviceLocator() all return it.
 */
object LogProvider {
    @JvmStatic
    var current: LogSink? = null
        set(value) {
            field = value
            value?.container?.startGlobalContext()
        }

    @JvmStatic
    fun require(): LogSink = current ?: throw IllegalStateException("No environment is current yet")

    @JvmStatic
    fun current(): LogSink = require()

    @JvmStatic
    fun locator(): LogSink = require()

    @JvmStatic
    fun get(): LogSink = require()

    @JvmStatic
    fun container(): LogSink = require()

    @JvmStatic
    fun serviceLocator(): LogSink = require()
}

object a_2 {
    @JvmStatic
    fun d(): LogSink = LogProvider.require()
}

object GlobalContainer {
    @JvmStatic
    fun get(): LogSink = LogProvider.require()
}

object DependencyRegistry {
    @JvmStatic
    fun get(): LogSink = LogProvider.require()
}

object ThemeProvider {
    @JvmStatic
    fun getTheme(): LogSink = LogProvider.require()
}

fun serviceLocator(): LogSink = LogProvider.require()

fun logging(): LogSink = LogProvider.require()
