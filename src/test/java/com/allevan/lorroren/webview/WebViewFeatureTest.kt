/*
 * Resolves the web view feature from the app's locator by its key and produces its screen fragment
 * from JSON params holding a URL and analytics. The fragment is added to a plain
 * FragmentActivity's content and the main looper is idled. One test checks that an https URL is
 * loaded into the webview. Another checks that an http URL is not loaded and leaves instead as a
 * VIEW intent. A third builds the web view's view model through ArgsViewModelFactory and checks
 * the intent openFile starts.
 */
package com.allevan.lorroren.webview

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.overlay.ArgsViewModelFactory
import app.viewmodel.WebViewViewModel
import com.leap.breyerfest.R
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

/** The started app's container holds the web view feature; its screen (WebViewLayoutFragment) loads the https page of its params. */
@RunWith(RobolectricTestRunner::class)
class WebViewFeatureTest {

    @Test
    fun webViewFeatureFromTheAppsContainerLoadsItsPage() {
        // A bare FragmentActivity, created, started and resumed by setup(), without launching the
        // app.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val screen = show(activity, "https://example.org/page")
        // lastLoadedUrl is the shadow's record of the webview's latest loadUrl call.
        assertEquals("https://example.org/page", shadowOf(screen.requireView().findViewById<WebView>(R.id.webview)).lastLoadedUrl)
    }

    /** A page that is not https opens outside the app (WebViewFragment.handleUrl), and the screen is left. */
    @Test
    fun webViewFeatureOpensAnHttpPageOutsideTheApp() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val screen = show(activity, "http://example.org/page")
        // Null: the webview never loaded the http page.
        assertEquals(null, shadowOf(screen.requireView().findViewById<WebView>(R.id.webview)).lastLoadedUrl)
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(Uri.parse("http://example.org/page"), opened.data)
    }

    private fun show(activity: FragmentActivity, url: String): Fragment {
        // Resolved by key name and version 1 with an empty ParamsHolder; instance may be null,
        // hence the !! below.
        val feature = LogProvider.locator().resolve(FeatureInfoProvider::class, FeatureKey("LorroRen.WebView", 1), ParamsHolder()).instance
        val params = Json.parseToJsonElement("""{"url": "$url", "analytics": {"screenName": "Page"}}""")
        // A produced layout that is not a Fragment fails the test at this cast.
        val screen = feature!!.produce(params) as Fragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        // Idling runs the posted main thread work, so the view exists and the URL has been handled
        // before the assertions read them.
        shadowOf(Looper.getMainLooper()).idle()
        return screen
    }

    /** The screen's view model, made by the app's container (ViewModelBindings kind 0), opens a downloaded file in an app. */
    @Test
    fun webViewModelFromTheAppsContainerOpensADownloadedFile() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // ViewModelProvider keeps the model in the activity's store and asks the factory only when
        // it has none yet.
        val viewModel = ViewModelProvider(activity, ArgsViewModelFactory())[WebViewViewModel::class.java]

        viewModel.openFile(activity, Uri.parse("content://downloads/1"), "application/pdf")
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(Uri.parse("content://downloads/1"), opened.data)
        // The intent carries both the content URI and the MIME type passed to openFile.
        assertEquals("application/pdf", opened.type)
    }
}
