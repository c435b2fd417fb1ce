/*
 * Hosts a web page inside an onboarding page fragment, loading the URL from its params and
 * deciding for each navigation whether the web view keeps a link or hands it to another app.
 * WebClient passes nearly every WebViewClient callback to each entry of the view model's
 * pendingRequests and routes navigations through handleUrl. ChromeClient handles new-window
 * requests, camera and location permission prompts, and the progress bar. Web view state is
 * captured into savedWebState in onStop, written to the fragment bundle in onSaveInstanceState and
 * read back in onCreate, so onViewCreated can restore history instead of reloading. A
 * download-complete receiver, registered in onResume and unregistered in onPause, opens finished
 * PDF downloads through the view model.
 */
package app.webview

import android.Manifest
import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.os.Message
import android.view.KeyEvent
import android.view.View
import android.webkit.ClientCertRequest
import android.webkit.CookieManager
import android.webkit.GeolocationPermissions
import android.webkit.HttpAuthHandler
import android.webkit.PermissionRequest
import android.webkit.RenderProcessGoneDetail
import android.webkit.SafeBrowsingResponse
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.allevan.core.metrics.ScreenNameAnalytics
import com.allevan.lorroren.color.BackgroundTheme
import com.allevan.lorroren.color.ColorPalette
import com.allevan.lorroren.color.TopBarColors
import com.allevan.lorroren.databinding.WebviewFragmentBinding
import com.allevan.lorroren.navigation.feature.info.FeatureInfo
import com.allevan.lorroren.navigation.route.Route
import com.allevan.lorroren.textstyle.subsystem.TextStyleSubsystem
import com.allevan.lorroren.webview.WebViewLayoutData
import com.allevan.lorroren.webview.WebViewModelFactory
import com.allevan.lorroren.webview.data.WebViewData
import com.allevan.lorroren.webview.data.WebViewNewWindowMode
import com.leap.breyerfest.R
import environment.Environment
import app.ui.fragment.BaseOnboardingPageFragment
import webview.WebViewParams
import permissions.PermissionChecker
import runtime.RuntimeEnvironment
import textstyles.TextStyles
import toolbar.SimpleToolbarConfig
import toolbar.ToolbarConfig
import viewbinding.viewBinding
import app.viewmodel.WebViewViewModel
import app.overlay.ArgsViewModelFactory
import kotlinx.coroutines.launch

/**
 * Subclasses supply the params type T, whose url is the page loaded at start. They can override
 * loadOnStart to skip that load and configureWebSettings to change settings. onCreate,
 * onSaveInstanceState, onStop and createToolbarConfig are final, so subclasses cannot change the
 * state save and restore cycle.
 */
abstract class WebViewFragment<T : WebViewParams<T>>(params: T?) : BaseOnboardingPageFragment<T>(params) {

    /**
     * Holds the web view's saved state between onStop and the next onViewCreated or
     * onSaveInstanceState. It is null on a fresh start, which sends onViewCreated to the plain
     * initial load.
     */
    private var savedWebState: Bundle? = null

    final override val binding by viewBinding(this, WebviewFragmentBinding::inflate)
    /**
     * Shared by both client classes and the download receiver, it provides pendingRequests, the
     * closeAfterDownload flag, the logger and the permission handling.
     */
    val viewModel: WebViewViewModel by viewModels { ArgsViewModelFactory() }
    open val loadOnStart = true

    /**
     * Created disabled, so the system back action keeps its default handling until the page has
     * history. WebClient.doUpdateVisitedHistory sets isEnabled to match canGoBack after each
     * history change.
     */
    val backCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            binding.webview.goBack()
        }
    }

    /**
     * Receives DownloadManager completion broadcasts only while the fragment is resumed. It looks
     * up the finished download by id. If that download succeeded and its media type contains
     * "pdf", it opens the local file through the view model and may then pop this screen.
     */
    private val downloadReceiver = object : BroadcastReceiver() {
        @SuppressLint("Range")
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == DownloadManager.ACTION_DOWNLOAD_COMPLETE) {
                val id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0)
                val model = viewModel
                val downloadByID = (context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
                    .query(DownloadManager.Query().setFilterById(id))
                // Only the first row of the query is examined; an empty cursor goes straight to
                // closing it.
                if (downloadByID.moveToFirst()) {
                    try {
                        val status = downloadByID.getInt(downloadByID.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))
                        val mimeType = downloadByID.getString(downloadByID.getColumnIndexOrThrow(DownloadManager.COLUMN_MEDIA_TYPE))

                        // mimeType!! throws when the column is null. That exception is caught
                        // below and logged, like any failure from the column lookups or openFile.
                        if (status == DownloadManager.STATUS_SUCCESSFUL && mimeType!!.contains("pdf")) {
                            val fileUri = downloadByID.getString(downloadByID.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI))
                            model.openFile(context, fileUri!!.toUri(), mimeType)
                            // When the view model's flag is set, opening the finished PDF also
                            // backs out of this screen through the activity.
                            if (model.closeAfterDownload) {
                                activity?.onBackPressed()
                            }
                        }
                    } catch (e: Exception) {
                        model.logger.error("Could not open downloaded file")
                    }
                }
                // Runs for every completion broadcast, whether or not a row was found or the open
                // failed, so the cursor is always closed.
                downloadByID.close()
                // Cleared after any completion, including downloads that were not PDFs, so a later
                // download does not inherit a close request.
                model.closeAfterDownload = false
            }
        }
    }

    /**
     * The shared palette's background theme is the same colour applied below to the root view and
     * the web view.
     */
    override fun getColorPalette(): BackgroundTheme {
        return ColorPalette.background
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // background colours of the root view and the web view
        binding.root.setBackgroundColor(ColorPalette.background.backgroundColor)
        // Registered with viewLifecycleOwner, so the callback is removed when the view is
        // destroyed and added again on the next onViewCreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)
        binding.webview.run {
            setBackgroundColor(ColorPalette.background.backgroundColor)
            // Both clients are inner classes, so they read this fragment's params, viewModel and
            // binding directly.
            webViewClient = WebClient()
            webChromeClient = ChromeClient()
            configureWebSettings()
            setDownloadListener(WebDownloadListener(this@WebViewFragment, this))

            // Saved state that restores loads nothing more. Saved state for which restoreState
            // returns null falls back to the fresh-start load when loadOnStart is set. No saved
            // state with loadOnStart true loads the URL. No saved state with loadOnStart false
            // leaves the web view empty for the subclass to fill.
            when {
                // restoring state after device rotation, app backgrounding, etc..
                savedWebState != null -> {
                    if (restoreState(savedWebState!!) == null) {
                        if (loadOnStart) {
                            // handleUrl returning true means the URL went to another app, so
                            // DismissRunnable is posted to run after this setup finishes instead
                            // of during it.
                            if (handleUrl(params.url)) {
                                view.post(DismissRunnable(this@WebViewFragment))
                            } else {
                                loadUrl(params.url)
                            }
                        }
                    }
                }

                // Same logic as the fallback above after a failed restore.
                loadOnStart -> {
                    if (handleUrl(params.url)) {
                        view.post(DismissRunnable(this@WebViewFragment))
                    } else {
                        loadUrl(params.url)
                    }
                }
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    open fun configureWebSettings() {
        binding.webview.settings.run {
            // Removes the share and web search entries from the text-selection menu.
            disabledActionModeMenuItems = WebSettings.MENU_ITEM_SHARE or WebSettings.MENU_ITEM_WEB_SEARCH
            javaScriptEnabled = true
            domStorageEnabled = true
            builtInZoomControls = true
            useWideViewPort = true
            loadWithOverviewMode = true
            allowFileAccess = false
            allowContentAccess = false
            allowFileAccessFromFileURLs = false
            allowUniversalAccessFromFileURLs = false
            // With multiple windows supported, the web view reports new-window requests to
            // ChromeClient.onCreateWindow instead of loading them in the current page.
            setSupportMultipleWindows(true)
        }
    }

    /**
     * Every override except shouldOverrideUrlLoading first notifies each request in
     * viewModel.pendingRequests and then calls the WebViewClient default. Observers therefore see
     * the events, but the return values come from the superclass.
     */
    private inner class WebClient : WebViewClient() {
        override fun doUpdateVisitedHistory(view: WebView, url: String?, isReload: Boolean) {
            for (r in viewModel.pendingRequests) {
                r.onPageUrlChanged(url)
            }
            // Back is intercepted only while the web view has history to go back to; on the first
            // page the system back action applies.
            backCallback.isEnabled = view.canGoBack()
            return super.doUpdateVisitedHistory(view, url, isReload)
        }

        override fun onFormResubmission(view: WebView, dontResend: Message?, resend: Message?) {
            for (r in viewModel.pendingRequests) {
                r.onFormResubmission()
            }
            super.onFormResubmission(view, dontResend, resend)
        }

        override fun onLoadResource(view: WebView, url: String?) {
            for (r in viewModel.pendingRequests) {
                r.onLoadResource(url)
            }
            super.onLoadResource(view, url)
        }

        override fun onPageCommitVisible(view: WebView, url: String?) {
            for (r in viewModel.pendingRequests) {
                r.onPageCommitVisible(url)
            }
            super.onPageCommitVisible(view, url)
        }

        override fun onPageFinished(view: WebView, url: String?) {
            for (r in viewModel.pendingRequests) {
                r.onPageFinished(url)
            }
            super.onPageFinished(view, url)
        }

        override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
            // lets loaded pages detect that they run inside the app
            view.evaluateJavascript("const LEAP_MOBILE_APP_WEBVIEW = true;", null)
            for (r in viewModel.pendingRequests) {
                r.onPageStarted(url, favicon)
            }
            super.onPageStarted(view, url, favicon)
        }

        override fun onReceivedClientCertRequest(view: WebView, request: ClientCertRequest?) {
            for (r in viewModel.pendingRequests) {
                r.onReceivedClientCertRequest(request)
            }
            super.onReceivedClientCertRequest(view, request)
        }

        override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            for (r in viewModel.pendingRequests) {
                r.onReceivedError(request, error)
            }
            super.onReceivedError(view, request, error)
        }

        override fun onReceivedHttpAuthRequest(
            view: WebView,
            handler: HttpAuthHandler?,
            host: String?,
            realm: String?
        ) {
            for (r in viewModel.pendingRequests) {
                r.onReceivedHttpAuthRequest(realm, host)
            }
            super.onReceivedHttpAuthRequest(view, handler, host, realm)
        }

        override fun onReceivedHttpError(
            view: WebView,
            request: WebResourceRequest?,
            errorResponse: WebResourceResponse?
        ) {
            for (r in viewModel.pendingRequests) {
                r.onReceivedHttpError(request, errorResponse)
            }
            super.onReceivedHttpError(view, request, errorResponse)
        }

        override fun onReceivedLoginRequest(
            view: WebView,
            realm: String?,
            account: String?,
            args: String?
        ) {
            for (r in viewModel.pendingRequests) {
                r.onReceivedLoginRequest(realm, account)
            }
            super.onReceivedLoginRequest(view, realm, account, args)
        }

        override fun onReceivedSslError(
            view: WebView,
            handler: SslErrorHandler?,
            error: SslError?
        ) {
            for (r in viewModel.pendingRequests) {
                r.onReceivedSslError(error)
            }
            super.onReceivedSslError(view, handler, error)
        }

        override fun onRenderProcessGone(
            view: WebView,
            detail: RenderProcessGoneDetail?
        ): Boolean {
            for (r in viewModel.pendingRequests) {
                r.onRenderProcessGone(detail)
            }
            return super.onRenderProcessGone(view, detail)
        }

        override fun onSafeBrowsingHit(
            view: WebView,
            request: WebResourceRequest?,
            threatType: Int,
            callback: SafeBrowsingResponse?
        ) {
            for (r in viewModel.pendingRequests) {
                r.onSafeBrowsingHit(request, threatType)
            }
            super.onSafeBrowsingHit(view, request, threatType, callback)
        }

        override fun onScaleChanged(view: WebView, oldScale: Float, newScale: Float) {
            for (r in viewModel.pendingRequests) {
                r.onScaleChanged(oldScale, newScale)
            }
            super.onScaleChanged(view, oldScale, newScale)
        }

        override fun onUnhandledKeyEvent(view: WebView, event: KeyEvent?) {
            for (r in viewModel.pendingRequests) {
                r.onUnhandledKeyEvent(event)
            }
            super.onUnhandledKeyEvent(view, event)
        }

        override fun shouldInterceptRequest(
            view: WebView,
            request: WebResourceRequest
        ): WebResourceResponse? {
            // The result from each pending request is discarded. The super call decides the
            // response, which by default lets the web view load the resource itself.
            for (r in viewModel.pendingRequests) {
                r.shouldInterceptRequest(request)
            }
            return super.shouldInterceptRequest(view, request)
        }

        override fun shouldOverrideKeyEvent(view: WebView, event: KeyEvent?): Boolean {
            for (r in viewModel.pendingRequests) {
                r.shouldOverrideKeyEvent(event)
            }
            return super.shouldOverrideKeyEvent(view, event)
        }

        /**
         * Pending requests first see the target as a URL change. handleUrl then decides, and a
         * true result stops the web view from loading the link.
         */
        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest
        ): Boolean {
            for (r in viewModel.pendingRequests) {
                r.onPageUrlChanged(request.url.toString())
            }
            val url: String = request.url.toString()
            return handleUrl(url)
        }
    }

    fun handleUrl(url: String): Boolean {
        val context = this.context ?: return false
        // URLs starting with this resource string go to other activities before any other rule is
        // checked.
        val myapp = context.resources.getString(R.string.deeplink_scheme)
        return when {
            url.startsWith(myapp) -> {
                openExternally(context, url)
                true
            }

            // Checked before the https rule, which would otherwise send file URLs out of the web
            // view.
            url.startsWith("file:///") -> {
                false
            }

            // Any non-https scheme, such as http, mailto or tel, goes to another app.
            !url.startsWith("https://") -> {
                openExternally(context, url)
                true
            }

            // The match is case-sensitive and covers the whole URL, so "doc.PDF" and "doc.pdf?x=1"
            // stay in the web view.
            url.endsWith(".pdf") -> {
                openExternally(context, url)
                true
            }

            else -> false
        }
    }

    /*Opens links that cannot be handled inside the web view*/
    private companion object {

        /**
         * Fires an ACTION_VIEW intent for the URL. If no activity can handle it, the failure is
         * only logged, and handleUrl still reports true. The companion object holds no state, so
         * the context is passed in.
         */
        fun openExternally(context: Context, data: String) {
            val intent = Intent(
                Intent.ACTION_VIEW,
                data.toUri()
            )
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                (Environment.current() as RuntimeEnvironment).logger.error("Couldn't find activity for $data")
            }
        }
    }

    /**
     * Turns on web contents debugging for every web view in the process when the view model asks
     * for it. It then reads back the bundle saved under the same key that onSaveInstanceState
     * writes.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (viewModel.isWebDebuggingEnabled) {
            WebView.setWebContentsDebuggingEnabled(true)
        }
        savedWebState = savedInstanceState?.getBundle("savedWebviewStateKey")
    }

    /**
     * CookieManager is a process-wide singleton, so this clears session cookies for every web view
     * in the app, without waiting for completion.
     */
    override fun onDestroy() {
        super.onDestroy()
        CookieManager.getInstance().removeSessionCookies(null)
        binding.webview.destroy()
    }

    /**
     * Pairs with onResume. pauseTimers affects all web views in the process, and the receiver
     * unregistered here was registered in onResume, so the two methods must stay balanced.
     */
    override fun onPause() {
        super.onPause()
        binding.webview.onPause()
        binding.webview.pauseTimers()
        activity?.unregisterReceiver(downloadReceiver)
    }

    override fun onResume() {
        super.onResume()
        binding.webview.onResume()
        binding.webview.resumeTimers()

        activity?.let {
            // Exported, so the completion broadcast sent by the download provider can reach the
            // receiver.
            it.registerReceiver(
                downloadReceiver,
                IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
                Context.RECEIVER_EXPORTED
            )
        }
    }

    /**
     * Stores the bundle last captured in onStop, or null if none has been captured yet, under the
     * key onCreate reads.
     */
    final override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBundle("savedWebviewStateKey", savedWebState)
    }

    final override fun onStop() {
        super.onStop()
        // Each stop replaces the previous snapshot with a fresh bundle. The web view writes its
        // back and forward list into it, and onViewCreated passes that to restoreState when the
        // view is recreated.
        savedWebState = Bundle()
        binding.webview.saveState(savedWebState!!)
    }

    /**
     * The toolbar uses the shared toolbar colours and text style. Its click listener is
     * DismissClickListener bound to this fragment.
     */
    final override fun createToolbarConfig(): ToolbarConfig {
        return SimpleToolbarConfig(
            fragment = this,
            rootView = binding.simpleToolbar,
            topBarColor = TopBarColors(ColorPalette.toolbar),
            textStyleSubsystem = TextStyleSubsystem(TextStyles.toolbar),
            clickListener = DismissClickListener(this)
        )
    }

    private inner class ChromeClient : WebChromeClient() {

        /**
         * When the platform supplies no poster, an empty 50 by 50 ARGB_8888 bitmap is returned, so
         * callers never get null.
         */
        override fun getDefaultVideoPoster(): Bitmap? {
            if (super.getDefaultVideoPoster() == null) {
                return Bitmap.createBitmap(
                    50,
                    50,
                    Bitmap.Config.ARGB_8888
                )
            }
            return super.getDefaultVideoPoster()
        }

        /**
         * Returns true on every path, telling the web view the window request was handled. The
         * link comes from the hit test on the last touched element.
         */
        override fun onCreateWindow(
            view: WebView,
            isDialog: Boolean,
            isUserGesture: Boolean,
            resultMsg: Message?
        ): Boolean {
            // https links open in-app when the layout asks to push or present them, anything else opens externally
            val data = params as? WebViewLayoutData

            // An empty string when the hit test has no extra. It fails the https check and takes
            // the else branch.
            val link = view.hitTestResult.extra ?: ""
            if (data != null &&
                (data.newWindowMode == WebViewNewWindowMode.Push || data.newWindowMode == WebViewNewWindowMode.Present) &&
                link.startsWith("https")
            ) {
                val info = FeatureInfo(
                    WebViewModelFactory.featureKey,
                    WebViewData(
                        link,
                        data.newWindowMode,
                        ScreenNameAnalytics("$link from ${data.analytics.screenName}")
                    ).toJson(),
                    null
                )
                val route = if (data.newWindowMode == WebViewNewWindowMode.Push) {
                    Route.Push(info)
                } else {
                    Route.Present(info)
                }
                viewModel.resourceManager.navigate(route, this@WebViewFragment)
            } else {
                // First tries an external ACTION_VIEW for the link. If starting it throws, for
                // example when no activity matches, a new web view with WebViewExternalLinkClient
                // wrapping the original view is handed back through the WebViewTransport. The
                // page's new window then loads there. A null resultMsg skips that wiring.
                runCatching {
                    view.context.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            view.hitTestResult.extra?.toUri()
                        )
                    )
                }.getOrElse {
                    val newWebView = WebView(view.context)
                    newWebView.webViewClient = WebViewExternalLinkClient(view)
                    (resultMsg?.obj as? WebView.WebViewTransport)?.webView = newWebView
                    resultMsg?.sendToTarget()
                }
            }
            return true
        }

        /**
         * Forwards the request only when PermissionChecker finds CAMERA among the declared
         * permissions and the request includes video capture.
         */
        override fun onPermissionRequest(request: PermissionRequest) {
            val model = viewModel
            val context: Context? = this@WebViewFragment.context
            if (context != null) {
                if (PermissionChecker.declaredPermissions(model.sessionStore, context)
                        .contains(Manifest.permission.CAMERA)) {
                    if (PermissionRequest.RESOURCE_VIDEO_CAPTURE in request.resources) {
                        // Runs in the fragment's lifecycleScope, so the view model call is
                        // cancelled if the fragment is destroyed first.
                        lifecycleScope.launch {
                            model.onPermissionRequest(this@WebViewFragment, request)
                        }
                    }
                }
            }
        }

        /**
         * Uses requireContext, unlike onPermissionRequest, so it throws if the fragment is
         * detached. The prompt is forwarded only when coarse location is declared.
         */
        override fun onGeolocationPermissionsShowPrompt(
            origin: String,
            callback: GeolocationPermissions.Callback
        ) {
            val model = viewModel
            val context: Context = requireContext()
            if (PermissionChecker.declaredPermissions(model.sessionStore, context)
                    .contains(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                lifecycleScope.launch {
                    model.onGeolocationPermission(this@WebViewFragment, callback, origin)
                }
            }
        }

        /**
         * The isAdded and view checks limit binding access to times when the fragment is attached
         * and has a view. The indicator shows for any progress below 100 and hides at 100.
         */
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            if (isAdded && this@WebViewFragment.view != null) {
                binding.progressIndicator.run {
                    setProgressCompat(newProgress, true)
                    if (newProgress == 100) hide() else show()
                }
            }
        }
    }
}
