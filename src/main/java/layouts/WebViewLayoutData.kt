/*
 * Shows the survey's page in the app's WebViewFragment, exposes the layout data's redirection
 * hash, decodes its arguments with the container's Json, and records a screen view on each resume.
 */
package layouts

import app.screen.Screen
import app.webview.WebViewFragment
import com.allevan.lorroren.navigation.layout.RedirectionHash
import com.allevan.pelvalia.survey.SurveyWebViewLayoutData
import eventtracking.trackEvent
import kotlinx.serialization.json.Json
import redirection.RedirectionHashProvider
import screenevents.ScreenViewEvent

/** The survey's web view screen: its page ([SurveyWebViewLayoutData.url]) in the app's web view, a screen view `survey` on each resume. */
class WebViewLayoutData : WebViewFragment<SurveyWebViewLayoutData>, RedirectionHashProvider {
    constructor(layoutData: SurveyWebViewLayoutData) : super(layoutData)

    /**
     * Passes null layout data to the base class.
     */
    constructor() : super(null)

    override val redirectionHash: RedirectionHash
        get() = layoutData().redirectionHash

    /**
     * Uses the Json bound in the container rather than a default instance, so its configuration
     * applies.
     */
    override fun decode(encodedData: String): SurveyWebViewLayoutData =
        jq.LogProvider.require().get<Json>().decodeFromString(SurveyWebViewLayoutData.serializer(), encodedData)

    override fun onResume() {
        super.onResume()
        // The screen name comes from the layout data's analytics, paired with the fixed kind
        // "survey".
        trackEvent(jq.LogProvider.require(), ScreenViewEvent(Screen(layoutData().analytics.screenName, "survey"), emptyMap()))
    }
}
