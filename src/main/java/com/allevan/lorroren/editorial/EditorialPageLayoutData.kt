package com.allevan.lorroren.editorial

import com.allevan.core.metrics.ScreenNameAnalytics
import com.allevan.lorroren.navigation.layout.RedirectionHash
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import webview.WebViewParams

/**
 * The generated serializer also covers redirectionHash, so it must be present in
 * decoded JSON.
 */
@Serializable
class EditorialPageLayoutData(
    @Serializable override val url: String,
    @Serializable val analytics: ScreenNameAnalytics,
    @Serializable val redirectionHash: RedirectionHash
) : WebViewParams<EditorialPageLayoutData> {

    override fun serializer(): KSerializer<EditorialPageLayoutData> = Companion.serializer()
}
