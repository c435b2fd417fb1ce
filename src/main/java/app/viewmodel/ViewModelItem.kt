/*
 * Lists the web view page events a listener can receive, named after Android's WebViewClient
 * callbacks. Every method has an empty default body, so an implementation overrides only the
 * events it cares about.
 */
package app.viewmodel

import android.graphics.Bitmap
import android.net.http.SslError
import android.view.KeyEvent
import android.webkit.ClientCertRequest
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse

/** A listener of the web view screen's page (bound as ViewModelItem; each is told what the page does, in order). */
interface ViewModelItem {
    fun onPageUrlChanged(url: String?) {}
    fun onFormResubmission() {}
    fun onLoadResource(url: String?) {}
    fun onPageCommitVisible(url: String?) {}
    fun onPageFinished(url: String?) {}
    fun onPageStarted(url: String?, favicon: Bitmap?) {}
    fun onReceivedClientCertRequest(request: ClientCertRequest?) {}
    fun onReceivedError(request: WebResourceRequest?, error: WebResourceError?) {}
    fun onReceivedHttpAuthRequest(realm: String?, host: String?) {}
    fun onReceivedHttpError(request: WebResourceRequest?, errorResponse: WebResourceResponse?) {}
    fun onReceivedLoginRequest(realm: String?, account: String?) {}
    fun onReceivedSslError(error: SslError?) {}
    fun onRenderProcessGone(detail: RenderProcessGoneDetail?) {}
    fun onSafeBrowsingHit(request: WebResourceRequest?, threatType: Int) {}
    fun onScaleChanged(oldScale: Float, newScale: Float) {}
    fun onUnhandledKeyEvent(event: KeyEvent?) {}
    /**
     * Unlike WebViewClient's versions, this method and shouldOverrideKeyEvent return Unit. A
     * listener can only observe the request or key; it cannot supply a response or consume the
     * event.
     */
    fun shouldInterceptRequest(request: WebResourceRequest) {}
    fun shouldOverrideKeyEvent(event: KeyEvent?) {}
}
