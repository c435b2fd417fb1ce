/*
 * A WebView client that hands each non-null page URL, as loading starts, to an ACTION_VIEW intent
 * on the held view's context. If that fails, it logs the error rather than throwing.
 */
package app.webview

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient
import di.ServiceScopeImpl
import logging.log
import servicelocator.serviceScope

internal class WebViewExternalLinkClient(private val view: WebView) : WebViewClient() {

    override fun onPageStarted(webView: WebView, url: String?, bitmap: Bitmap?) {
        try {
            url?.let { urlAsStr ->
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(urlAsStr))
                view.context.startActivity(intent)
            }
        } catch (e: Throwable) {
            // Catching any Throwable, whether from parsing or from startActivity, lets the super
            // call still run.
            log((serviceScope() as ServiceScopeImpl).logger, "Failed to parse external url", e, emptyArray<Any?>(), 2)
        }

        super.onPageStarted(view, url, bitmap)
    }
}
