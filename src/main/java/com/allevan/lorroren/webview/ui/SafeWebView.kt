/*
 * A WebView whose single-argument loadUrl passes each URL through p_2.p, with "http:" and
 * "https:", before the platform WebView loads it.
 */
package com.allevan.lorroren.webview.ui

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import wu.p_2

class SafeWebView(
    context: Context,
    attrs: AttributeSet?
) : WebView(context, attrs) {
    // Rewrites "http:" to "https:" before loading.
    override fun loadUrl(url: String) {
        super.loadUrl(p_2.p(url, "http:", "https:"))
    }
}
