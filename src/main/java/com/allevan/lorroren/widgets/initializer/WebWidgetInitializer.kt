package com.allevan.lorroren.widgets.initializer

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.allevan.lorroren.webview.ui.SafeWebView
import entity.SerializableEntity
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import widgettypes.WidgetInitializer

/** The web widget's params: the address it shows and its height (dp). */
@Serializable
internal data class WebWidgetParameters(
    val url: String,
    val height: Int = 300,
) : SerializableEntity<WebWidgetParameters> {

    override fun serializer(): KSerializer<WebWidgetParameters> = Companion.serializer()
}

/** The web widget: a web view ([SafeWebView]) of its address, at its height. */
internal class WebWidgetInitializer : WidgetInitializer<WebWidgetParameters>(WebWidgetParameters.serializer()) {
    override fun createView(context: Context, params: WebWidgetParameters, screenName: String): View =
        SafeWebView(context, null).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (params.height * resources.displayMetrics.density).toInt())
            loadUrl(params.url)
        }
}
