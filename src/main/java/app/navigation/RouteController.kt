/*
 * Navigation calls take the target screen as a parameter on each call, while the alert calls take
 * no screen. The companion adapts showAlert for Java callers.
 */
package app.navigation

import app.registration.RegistrationLink
import com.allevan.lorroren.navigation.feature.info.FeatureInfo
import com.allevan.lorroren.navigation.route.Route
import dialogs.DismissListener
import input.SubmitCallback
import v4.Screen

/**
 * An interface that controls navigation and shows alerts.
 */
interface RouteController {
    fun navigate(route: Route, screen: Screen)

    fun replace(route: Route, screen: Screen)

    fun openFeature(screen: Screen, featureInfo: FeatureInfo)

    fun openFeatureForResult(screen: Screen, featureInfo: FeatureInfo, requestCode: Int)

    fun openUrl(url: String, screen: Screen)

    /**
     * params defaults to an empty map, so callers may omit it.
     */
    fun openWithParams(url: String, screen: Screen, params: Map<String, String> = emptyMap())

    fun openLink(link: RegistrationLink, featureInfo: FeatureInfo)

    /**
     * Only message is required. Every other parameter has a default, and cancelable defaults to
     * true.
     */
    @Suppress("LongParameterList")
    fun showAlert(
        title: String? = null,
        message: String,
        positiveLabel: String? = null,
        negativeLabel: String? = null,
        onPositive: (() -> Unit)? = null,
        onNegative: DismissListener? = null,
        cancelable: Boolean = true
    )

    fun showInputAlert(
        title: String?,
        hint: String?,
        message: String?,
        positiveLabel: String?,
        negativeLabel: String?,
        onSubmit: SubmitCallback
    )

    /**
     * The static showAlert ignores mask and forwards five arguments, so onNegative and cancelable
     * always take their defaults: null and true.
     */
    companion object {
        /** The Java callers' form (the defaults' mask last): an alert of [message] with the button [positiveLabel]. */
        @JvmStatic
        fun showAlert(router: RouteController, title: String?, message: String, positiveLabel: String?, negativeLabel: String?,
            onPositive: (() -> Unit)?, mask: Int) = router.showAlert(title, message, positiveLabel, negativeLabel, onPositive)
    }
}
