package com.allevan.lorroren.webview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.core.LocalStorage
import com.allevan.lorroren.navigation.feature.info.FeatureKey
import com.allevan.lorroren.navigation.layout.RedirectionHash
import com.allevan.lorroren.webview.data.WebViewData
import com.allevan.lorroren.webview.ui.SafeWebView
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

    override fun createLayout(params: WebViewData): FeatureLayout = WebViewLayout(
        WebViewLayoutData(params.url, params.newWindowMode, params.analytics, redirectionHash(params)),
    )

    companion object {
        val featureKey = FeatureKey("LorroRen.WebView", 1)
        private val json = Json { ignoreUnknownKeys = true }
    }
}

/** The web view screen: a web view loading the page (app.webview.WebViewLayoutFragment waits for its base). */
internal class WebViewLayout(val layoutData: WebViewLayoutData) : FeatureLayout() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        SafeWebView(inflater.context, null).apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            loadUrl(layoutData.url)
        }
}
