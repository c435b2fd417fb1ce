/*
 * Handles a WebView ValueCallback result. It ignores the received Boolean and loads urlEntry.url
 * into the fragment's WebView only when the index given at construction equals ColorUtils.toIndex
 * of the entry's type; otherwise it does nothing. A non-Boolean value fails the cast with
 * ClassCastException.
 */
package app.registration;

import android.webkit.ValueCallback;
import android.webkit.WebView;

import app.core.ColorUtils;

import web.UrlEntry;

public final class UrlLoadCallback implements ValueCallback {

    public UrlLoadCallback(int i, UrlEntry urlEntry, RegistrationFragment fragment) {
        this.index = i;
        this.urlEntry = urlEntry;
        this.host = fragment;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        Boolean valid = (Boolean) obj;

        RegistrationFragment.Companion companionCtor = RegistrationFragment.Companion;
        UrlEntry entry = this.urlEntry;

        int targetIdx = ColorUtils.toIndex(entry.type);
        if (this.index == targetIdx) {
            WebView webView = this.host.getBinding().webView;
            webView.loadUrl(entry.url);
        }
    }

    public final UrlEntry urlEntry;
    public final int index;
    public final RegistrationFragment host;

}
