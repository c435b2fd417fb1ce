package app.overlay

import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.LifecycleCoroutineScope

/** Shows the app's overlay in the main activity's compose view, for as long as the given scope lives. */
interface OverlayPresenter {

    fun bind(view: ComposeView, lifecycleOwner: LifecycleCoroutineScope)

    fun attach(view: ComposeView, scope: LifecycleCoroutineScope) = bind(view, scope)
}

/** The name ConcreteAppOverlay gives the overlay presenter, joined to it. */
typealias LazyIndexing = OverlayPresenter
