package app.presentation

import compose.ColorTextStyle

internal object ColorTextStyleFactory {
    /**
     * A constructor reference, so each invoke builds a new ColorTextStyle.
     */
    val instance = ::ColorTextStyle

    /** The assembly's definition (its kind): a new ColorTextStyle from the bound services, each call. */
    operator fun invoke(kind: Int): kq.LogSink.(mq.Parameters) -> Any? = { instance(get(), get(), get(), get()) }
}
