package app.widgets

import androidx.compose.runtime.internal.ComposableLambda

/** A widget as composable content: its [content] (given a modifier) and its place among others ([getPriority]). */
interface WidgetScreen {
    fun getPriority(): Int

    val content: ComposableLambda
}
