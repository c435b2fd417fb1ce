package com.allevan.lorroren.webview

import com.allevan.core.metrics.ScreenNameAnalytics
import com.allevan.lorroren.navigation.layout.RedirectionHash
import com.allevan.lorroren.webview.data.WebViewNewWindowMode
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import webview.WebViewParams

/** What the web view screen is built from: the page, how it opens new windows, its analytics and hash. */
@Serializable
class WebViewLayoutData(
    override val url: String,
    val newWindowMode: WebViewNewWindowMode? = null,
    val analytics: ScreenNameAnalytics,
    val redirectionHash: RedirectionHash,
) : WebViewParams<WebViewLayoutData> {
    override fun serializer(): KSerializer<WebViewLayoutData> = Companion.serializer()
}
