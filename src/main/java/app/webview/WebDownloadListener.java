/*
 * Starts a file download requested by the WebView. Data URLs are rejected; otherwise a
 * FileDownloadCoroutine built from the URL, MIME type, view model and the WebView's context is
 * passed to wg_2.e with t0_2.a of the view model. Failures at that step are logged through the
 * view model's logger, and earlier failures through the current LogProvider's logger.
 */
package app.webview;

import android.content.Context;
import android.webkit.DownloadListener;

import androidx.lifecycle.t0_2;

import com.google.android.gms.internal.measurement.wg_2;
import com.allevan.lorroren.webview.ui.SafeWebView;

import app.viewmodel.FileDownloadCoroutine;
import app.viewmodel.WebViewViewModel;

import logext.LogKt;
import logging.LogProvider;
import logsink.LogSink;

import webview.WebViewParams;

import wu.p_2;

import kotlin.jvm.internal.Intrinsics;

public final class WebDownloadListener implements DownloadListener {
    public final WebViewFragment owner;
    public final SafeWebView webView;
    public WebDownloadListener(WebViewFragment owner, SafeWebView webView) {
        this.owner = owner;
        this.webView = webView;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        WebViewFragment webViewFragment = this.owner;
        SafeWebView safeWebView = this.webView;
        try {
            Intrinsics.checkNotNull(url);
            // The thrown exception is caught by the outer catch and logged rather than propagated
            // to the WebView.
            if (p_2.s(url, "data:")) {
                throw new IllegalArgumentException("\"data:\" URI are not supported for download");
            }
            WebViewViewModel viewModel = webViewFragment.getViewModel();
            Context context = safeWebView.getContext();
            String initialUrl = ((WebViewParams) webViewFragment.getParams()).getUrl();
            // A null MIME type throws here, before the inner try, so it is logged by the outer
            // handler.
            Intrinsics.checkNotNull(mimetype);
            Intrinsics.checkNotNullParameter(initialUrl, "initialUrl");
            try {
                wg_2.e(t0_2.a(viewModel), null, null, (kotlin.jvm.functions.Function2) new FileDownloadCoroutine(url, mimetype, viewModel, context), 3);
                // The view model is marked to close after downloading only when the download URL
                // exactly equals the fragment's initial URL; if wg_2.e throws, the flag stays
                // unset.
                if (url.equals(initialUrl)) {
                    viewModel.setCloseAfterDownload(true);
                }
            } catch (Throwable error) {
                LogKt.logFailure(viewModel.getLogger(), "Failed to download ".concat(url), error, new Object[0], 2);
            }
        } catch (Throwable outerError) {
            LogKt.logFailure(((LogSink) LogProvider.current()).logger, "Couldn't download ".concat(url), outerError, new Object[0], 2);
        }
    }
}
