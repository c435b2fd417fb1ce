/*
 * Carries the final URL, analytics and redirection hash that createLayout hands to
 * EvribexLayoutFragment; url overrides the WebViewParams property.
 */
package com.allevan.pelvalia.evribex

import com.allevan.core.metrics.ScreenNameAnalytics
import com.allevan.lorroren.navigation.layout.RedirectionHash
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import webview.WebViewParams

@Serializable
class EvribexLayoutData(
    override val url: String,
    val analytics: ScreenNameAnalytics,
    val redirectionHash: RedirectionHash
) : WebViewParams<EvribexLayoutData> {
    /**
     * Exposes the generated serializer so the web view parameters can be serialized.
     */
    override fun serializer(): KSerializer<EvribexLayoutData> = Companion.serializer()
}
