package com.allevan.lorroren.webview

import android.os.Looper
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.allevan.lorroren.navigation.feature.info.FeatureKey
import jq.LogProvider
import kotlinx.serialization.json.Json
import mq.ParamsHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import resolver.FeatureInfoProvider

/** The started app's container holds the web view feature; its screen loads the page of its params (http made https). */
@RunWith(RobolectricTestRunner::class)
class WebViewFeatureTest {

    @Test
    fun webViewFeatureFromTheAppsContainerLoadsItsPage() {
        val feature = LogProvider.locator().resolve(FeatureInfoProvider::class, FeatureKey("LorroRen.WebView", 1), ParamsHolder()).instance
        val params = Json.parseToJsonElement("""{"url": "http://example.org/page", "analytics": {"screenName": "Page"}}""")
        val screen = feature!!.produce(params) as Fragment

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("https://example.org/page", shadowOf(screen.requireView() as WebView).lastLoadedUrl)
    }
}
