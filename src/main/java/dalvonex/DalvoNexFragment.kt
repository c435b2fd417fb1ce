/*
 * Shows a full-screen ad inside onboarding and closes it after a countdown kept in milliseconds.
 * onViewCreated sets the countdown from saved state or from the data's duration. onResume launches
 * CloseDalvoNexCoroutine, which stamps startTime and dismisses after the remaining time. onPause
 * subtracts the elapsed time and cancels that job, so the countdown resumes where it stopped.
 * Every dismissal goes through dismissAd, which asks the action host to proceed.
 */
package dalvonex

import analytics.Action
import analytics.ActionListener
import analytics.AnalyticsParameter
import analytics.onboardingId
import analytics.onboardingName
import analytics.screenClass
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.google.android.gms.internal.measurement.nr_2
import com.allevan.lorroren.color.BackgroundTheme
import com.allevan.lorroren.color.ColorNode
import com.allevan.lorroren.color.InterfaceColors
import com.allevan.lorroren.color.button
import com.allevan.lorroren.color.foreground
import com.allevan.lorroren.onboarding.ads.DalvoNexLayoutData
import com.leap.breyerfest.R
import databinding.OnboardingAdFragmentBinding
import di.Injector
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import layout.LayoutData
import logging.logError
import app.ui.fragment.BaseOnboardingPageFragment
import onboardinghost.OnboardingActionHost
import parameters.Parameters
import providers.Provider
import resolution.Resolution
import app.navigation.RouteController
import scopes.DefaultScope
import app.screen.Screen
import session.Session
import theming.resolveColor
import tracking.TrackedScreen
import translation.Translator
import uikit.load
import uikit.viewBinding
import uiutils.click

/**
 * A page displaying a full screen ad
 */
internal class DalvoNexFragment : BaseOnboardingPageFragment<DalvoNexLayoutData>, OnboardingActionHost {

    constructor(data: DalvoNexLayoutData) : super(data)

    // Without layout data; the data is then decoded by the base page
    @Deprecated("Use the constructor taking DalvoNexLayoutData")
    constructor() : super(null)

    override val binding by viewBinding(OnboardingAdFragmentBinding::inflate)
    /**
     * Each collaborator is resolved from the root scope only on first access and then cast, so a
     * wrong type fails with a ClassCastException at that moment.
     */
    private val analytics: Translator by Injector.rootScope().let { scope ->
        lazy { Resolution.unwrap(scope.get(Translator::class, Unit, Parameters())) as Translator }
    }
    private val localeManager: RouteController by Injector.rootScope().let { scope ->
        lazy { Resolution.unwrap(scope.get(RouteController::class, Unit, Parameters())) as RouteController }
    }
    private val session: Session by Injector.rootScope().let { scope ->
        lazy { Resolution.unwrap(scope.get(Session::class, Unit, Parameters())) as Session }
    }
    /**
     * Evaluated on first use, which is the first dismissAd call.
     */
    private val closeLabel by lazy { nr_2.d(analytics, "close") }
    private val layoutResId by lazy { R.layout.onboarding_ad_fragment }
    /**
     * Built on the first getTrackedScreen call, so data must be available by then.
     */
    private val screen by lazy { buildTrackedScreen() }

    override fun getLayoutId(): Int {
        return layoutResId
    }

    private var closeJob: Job? = null

    /**
     * Keep track of the time left displaying the ad
     */
    var startTime: Long = 0
    /**
     * Remaining display time in milliseconds: set in onViewCreated, reduced in onPause and read in
     * onResume.
     */
    private var timeLeft: Long = 0

    /**
     * Pauses the countdown, keeping the time that is left
     */
    override fun onPause() {
        super.onPause()
        val now = System.currentTimeMillis()
        // Deducts the time shown since the coroutine stamped startTime. For example, 5000 left and
        // a pause 2000 ms later leaves 3000.
        timeLeft -= now - startTime
        // Stops the pending dismissal while the page is hidden; onResume starts a new one.
        closeJob?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // The coroutine gets this snapshot, so later changes to the field do not alter its delay.
        val timeLeft = timeLeft
        // Scoped to the view lifecycle, so the job is also cancelled when the view is destroyed.
        closeJob = viewLifecycleOwner.lifecycleScope.launch {
            CloseDalvoNexCoroutine(this@DalvoNexFragment, timeLeft).invoke()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the remainder as last reduced by onPause; onViewCreated restores it.
        outState.putLong(KEY_AD_TIME_LEFT, timeLeft)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {

            ivDalvoNex.load(data.imageUrl, scope = viewLifecycleOwner.lifecycleScope)
            ivDalvoNex.contentDescription = nr_2.d(analytics, data.imageDescription)
            // Without a tapAction the tap opens nothing and the page stays; with one, the URL
            // opens and the page is dismissed.
            ivDalvoNex.click(1_000) {
                data.tapAction?.let { localeManager.openUrl(it, this@DalvoNexFragment); dismissAd() }
                AdTapListener()
            }

            val theme = InterfaceColors.onboarding.closeButton
            fabCloseDalvoNex.apply {
                // Each color is resolved from a node path under the close-button theme, with a
                // default from ColorNode.defaultColors() passed alongside.
                this.backgroundTintList = ColorStateList.valueOf(resolveColor(Injector.rootScope(), theme.nodePath("background"), ColorNode.defaultColors().button.background))
                this.setColorFilter(resolveColor(Injector.rootScope(), theme.nodePath("icon"), ColorNode.defaultColors().foreground.icon))
                this.click(1_000) {
                    dismissAd()
                    CloseTapListener()
                }
            }

            // A restored page keeps its remaining time, while a fresh one converts duration from
            // seconds, so 5 becomes 5000. This runs before onResume reads timeLeft.
            savedInstanceState?.let {
                this@DalvoNexFragment.timeLeft = it.getLong(KEY_AD_TIME_LEFT)
            } ?: run {
                timeLeft = data.duration * 1000L
            }

        }
    }

    override fun decode(encodedData: String): DalvoNexLayoutData {
        val json = Resolution.unwrap(Injector.rootScope().get(Json::class, Unit, Parameters())) as Json
        // Failures are logged and rethrown, so the caller still receives the
        // SerializationException.
        val decoded = try {
            json.decodeFromString(DalvoNexLayoutData.serializer(), encodedData)
        } catch (e: SerializationException) {
            (Injector.rootScope() as DefaultScope).logger.logError("String decoding of ${LayoutData.javaClass} went wrong: ${e.message}")
            throw e
        }
        return decoded
    }

    override fun requireBinding(): ViewBinding {
        return binding
    }

    override fun getTrackedScreen(): TrackedScreen {
        return screen
    }

    fun buildTrackedScreen(): TrackedScreen {
        // A null title falls back to App, giving a screen class of App Onboarding.
        val appName = data.analytics.title ?: "App"
        val screen = Screen(data.analytics.name, "ad_onboarding_page")
        return TrackedScreen(
            screen,
            mapOf(
                AnalyticsParameter.onboardingId to data.analytics.id,
                AnalyticsParameter.screenClass to appName + " Onboarding"
            )
        )
    }

    /**
     * Shared by both tap listeners, so close and ad taps carry the same name and id.
     */
    private fun buildTapParams(): Map<AnalyticsParameter, String> {
        return mapOf(
            AnalyticsParameter.onboardingName to data.analytics.name,
            AnalyticsParameter.onboardingId to data.analytics.id
        )
    }

    inner class CloseTapListener(): ActionListener {
        override fun track(provider: Provider) {
            provider.log(Action("onboarding/ad/close_tap"), buildTapParams())
        }
    }

    inner class AdTapListener(): ActionListener {
        override fun track(provider: Provider) {
            provider.log(Action("onboarding/ad/ad_tap"), buildTapParams())
        }
    }

    override fun getColorPalette(): BackgroundTheme {
        return InterfaceColors.onboardingBackground
    }

    fun dismissAd() {
        // Does nothing when there is no action handler. The timer, the close button and the ad tap
        // all end here.
        actionHandler()?.proceed(closeLabel, true)
    }

    companion object {

        private const val KEY_AD_TIME_LEFT = "key.adTimeLeft"

    }

}
