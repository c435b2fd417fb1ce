/*
 * Turns a feature's JSON params into WebViewData and builds the web view screen from them.
 * parseParams decodes, redirectionHash keys the screen by feature key and URL, and createLayout
 * packs the fields plus that hash into WebViewLayoutData for a WebViewLayoutFragment.
 */
package com.allevan.lorroren.webview

import app.core.LocalStorage
import app.webview.WebViewLayoutFragment
import com.allevan.lorroren.navigation.feature.info.FeatureKey
import com.allevan.lorroren.navigation.layout.RedirectionHash
import com.allevan.lorroren.webview.data.WebViewData
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import rk.Feature
import translation.Translator
import v4.FeatureLayout

/** The web view feature: a page (WebViewData) shown in the app's web view screen. */
class WebViewModelFactory(val translator: Translator, val localStorage: LocalStorage) : Feature<WebViewData>() {

    override val featureKey: FeatureKey = Companion.featureKey

    override fun parseParams(params: JsonElement): WebViewData = json.decodeFromJsonElement(WebViewData.serializer(), params)

    override fun redirectionHash(params: WebViewData) = RedirectionHash(featureKey, params.url)

    override fun createLayout(params: WebViewData): FeatureLayout = WebViewLayoutFragment(
        WebViewLayoutData(params.url, params.newWindowMode, params.analytics, redirectionHash(params)),
    )

    companion object {
        val featureKey = FeatureKey("LorroRen.WebView", 1)
        // Unknown keys in the params are skipped instead of failing the decode, so extra fields in
        // the content's JSON still parse.
        private val json = Json { ignoreUnknownKeys = true }
    }
}
