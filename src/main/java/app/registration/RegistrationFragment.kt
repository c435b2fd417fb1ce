package app.registration

import android.annotation.SuppressLint
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.navigation.RouteController
import app.screen.Screen
import com.allevan.lorroren.navigation.route.Route
import com.allevan.pelvalia.account.registration.model.RegistrationLayoutData
import com.allevan.pelvalia.account.registration.model.RegistrationResponse
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.Job
import kotlinx.serialization.json.Json
import recipe.RegistrationConfigurationHolder
import registration.RegistrationJsBridge
import registration.RegistrationViewModel
import screenparams.ScreenParameterProvider

/**
 * The registration's screen (`Pelvalia.Registration`): a web view of the registration's page (the layout
 * data's URL, else the registration configuration's activation page, relative to the attendee API's address).
 * The page posts its messages to the `Pelvalia` bridge (RegistrationJsBridge); RegistrationResponseHandler
 * handles them (the attendee's registration stored by the view model's manager). Once the attendee is
 * registered the screen opens the feature to show on success, else closes.
 */
class RegistrationFragment(data: RegistrationLayoutData?) : app.ui.fragment.BaseOnboardingPageFragment<RegistrationLayoutData>(data) {

    constructor() : this(null)

    class Binding(private val root: FrameLayout, @JvmField val webView: WebView) : ViewBinding {
        override fun getRoot(): View = root
    }

    override val binding: Binding by lazy {
        val webView = WebView(requireContext())
        Binding(FrameLayout(requireContext()).apply { addView(webView) }, webView)
    }

    @JvmField
    val viewModelLazy: ViewModelLazy<RegistrationViewModel> = ViewModelLazy(
        RegistrationViewModel::class,
        { viewModelStore },
        {
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    jq.LogProvider.require().get<ViewModel>(RegistrationViewModel::class.java) as T
            }
        },
    )

    @JvmField var completionHandled = false
    @JvmField var authenticationHandled = false
    @JvmField var pendingJob: Job? = null
    private var closed = false

    override fun decode(encodedData: String): RegistrationLayoutData =
        jq.LogProvider.require().get<Json>().decodeFromString(RegistrationLayoutData.serializer(), encodedData)

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val handler = RegistrationResponseHandler(this)
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.addJavascriptInterface(
            RegistrationJsBridge { response: RegistrationResponse -> binding.webView.post { handler.invoke(response) } },
            BRIDGE,
        )
        pageUrl()?.let { binding.webView.loadUrl(it) }
    }

    /** The page to load: the layout data's, else the configuration's activation page, relative to the attendee API's address. */
    fun pageUrl(): String? {
        val url = layoutData().registrationUrl
            ?: RegistrationConfigurationHolder(jq.LogProvider.require().get("ConfigurationLocalStorage")).configuration.value?.activationUrl
            ?: return null
        return URL(URL(api.pelvaliaBaseUrl()), url).toString()
    }

    /** Loads the device linking page of [url] (the device linking command's link). */
    suspend fun linkDevice(url: String) {
        binding.webView.loadUrl(URL(URL(api.pelvaliaBaseUrl()), url).toString())
    }

    /** Once the attendee is registered: opens the feature to show on success, else closes the screen. */
    fun updateState() {
        if (closed || !viewModelLazy.value.localStorage.preferences.isRegistered.value) return
        closed = true
        val next = layoutData().onSuccessFeatureInfo
        if (next != null) {
            jq.LogProvider.require().get<RouteController>().replace(Route.Push(next), this)
        } else {
            // The sheet it is presented in takes no back press from the activity: dismissed, else back
            generateSequence(parentFragment) { it.parentFragment }.filterIsInstance<androidx.fragment.app.DialogFragment>().firstOrNull()?.dismiss()
                ?: activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    /** The page restarted the activation or device linking: the page is loaded again. */
    class RestartTask(private val fragment: RegistrationFragment, completion: Any?) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            fragment.binding.webView.reload()
        }
    }

    /** The page completed without the attendee authenticated yet: waits for the authentication, then updates the state. */
    class PendingAuthenticationTask(private val fragment: RegistrationFragment, completion: Any?) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            delay(PENDING_AUTHENTICATION_MILLIS)
            fragment.updateState()
        }
    }

    /** The registration's screen view, tracked when the attendee is authenticated. */
    class ScreenEvent(screenName: String?) : ScreenParameterProvider(Screen(screenName ?: "registration", "registration"), emptyMap())

    companion object {
        /** The name the page reaches the bridge by. */
        const val BRIDGE = "Pelvalia"

        const val PENDING_AUTHENTICATION_MILLIS = 30_000L
    }
}
