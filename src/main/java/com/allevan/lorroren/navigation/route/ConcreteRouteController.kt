package com.allevan.lorroren.navigation.route

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.util.TypedValue
import app.activity.MainActivityBase
import app.bindings.CommandExecutor
import app.hierarchy.findParentFeatureHost
import app.navigation.RouteController
import app.navigation.showAlert
import app.navigation.showInputAlert
import app.onboarding.di.NavigatorBinder
import app.registration.RegistrationLink
import com.allevan.lorroren.links.resolver.LinkResolver
import com.allevan.lorroren.navigation.feature.info.FeatureInfo
import com.allevan.lorroren.rootview.RootViewHolder
import dialogs.DismissListener
import input.SubmitCallback
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import navigation.FeatureHost
import navigation.instance
import org.koin.java.KoinJavaComponent
import resolver.FeatureResolver
import translation.Translator
import v4.Screen

/**
 * Opens routes from a screen: features are resolved by the container's [FeatureResolver] and pushed
 * or presented through the screen's feature host, app links (those the [LinkResolver] turns into a
 * feature's or command's route) open their route, other links open outside the app, commands run in the
 * screen. Alerts show on the current screen.
 */
class ConcreteRouteController : compose.Navigator {

    private val resolver: FeatureResolver by lazy { KoinJavaComponent.get<FeatureResolver>(FeatureResolver::class.java) }
    private val commandExecutor: CommandExecutor by lazy { KoinJavaComponent.get<CommandExecutor>(CommandExecutor::class.java) }
    private val links: LinkResolver by lazy { KoinJavaComponent.get<LinkResolver>(LinkResolver::class.java) }
    private val navigatorBinder: NavigatorBinder by lazy { KoinJavaComponent.get<NavigatorBinder>(NavigatorBinder::class.java) }
    val resources: Translator by lazy { KoinJavaComponent.get<Translator>(Translator::class.java) }

    private val mutableCurrentScreen = MutableStateFlow<Screen?>(null)

    /** The screen a route was last opened from; alerts show on it. */
    val currentScreen: StateFlow<Screen?>
        get() {
            // Without a live screen, the deepest feature host of the main activity is taken.
            if (mutableCurrentScreen.value?.isAdded != true) {
                mutableCurrentScreen.value = navigatorBinder.fragmentManager
                    ?.let { MainActivityBase.collectNavigationControllers(it).firstOrNull() as? Screen }
            }
            return mutableCurrentScreen
        }

    override fun navigate(route: Route, screen: Screen) {
        mutableCurrentScreen.value = screen
        when (route) {
            is Route.Push -> openFeature(screen, route.feature)
            is Route.Present -> host(screen)?.presentFeatureWithColor(resolver.resolve(route.feature), backgroundColor(screen))
            is Route.External -> openUrl(route.url, screen)
            is Route.Execute -> commandExecutor.execute(route.command, screen)
        }
    }

    override fun replace(route: Route, screen: Screen) {
        mutableCurrentScreen.value = screen
        // Only features replace the screen's content; other routes open as they would from navigate.
        val feature = when (route) {
            is Route.Push -> route.feature
            is Route.Present -> route.feature
            else -> return navigate(route, screen)
        }
        host(screen)?.replaceFeature(screen, resolver.resolve(feature))
    }

    override fun openFeature(screen: Screen, featureInfo: FeatureInfo) {
        mutableCurrentScreen.value = screen
        host(screen)?.pushLayout(resolver.resolve(featureInfo))
    }

    override fun openFeatureForResult(screen: Screen, featureInfo: FeatureInfo, requestCode: Int) {
        mutableCurrentScreen.value = screen
        val layout = resolver.resolve(featureInfo)
        // The opened feature hands its result back to the screen under requestCode.
        @Suppress("DEPRECATION")
        layout.setTargetFragment(screen, requestCode)
        host(screen)?.pushLayout(layout)
    }

    override fun openUrl(url: String, screen: Screen) {
        mutableCurrentScreen.value = screen
        val context = screen.context ?: return
        links.resolve(url, null)?.takeIf { it !is Route.External }?.let { return navigate(it, screen) }
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            // No app on the device opens this link.
        }
    }

    override fun openWithParams(url: String, screen: Screen, params: Map<String, String>) {
        val builder = Uri.parse(url).buildUpon()
        params.forEach { (name, value) -> builder.appendQueryParameter(name, value) }
        openUrl(builder.build().toString(), screen)
    }

    override fun openLink(link: RegistrationLink, featureInfo: FeatureInfo) {
        // The link opens from the current screen, like any other address.
        val screen = currentScreen.value ?: return
        openUrl(link.url, screen)
    }

    override fun showAlert(
        title: String?,
        message: String,
        positiveLabel: String?,
        negativeLabel: String?,
        onPositive: (() -> Unit)?,
        onNegative: DismissListener?,
        cancelable: Boolean
    ) = showAlert(this, title, message, positiveLabel, negativeLabel, cancelable, onPositive, onNegative)

    override fun showInputAlert(
        title: String?,
        hint: String?,
        message: String?,
        positiveLabel: String?,
        negativeLabel: String?,
        onSubmit: SubmitCallback
    ) = showInputAlert(this, title, hint, message, positiveLabel, negativeLabel, onSubmit)

    /** The feature host the screen is in (the screen itself when it is one), else the root view's. */
    private fun host(screen: Screen): FeatureHost<*>? =
        screen as? FeatureHost<*> ?: findParentFeatureHost(screen) ?: RootViewHolder.instance.root as? FeatureHost<*>

    /** A presented feature's background: the screen's theme background. */
    private fun backgroundColor(screen: Screen): Int {
        val value = TypedValue()
        screen.context?.theme?.resolveAttribute(android.R.attr.colorBackground, value, true)
        return value.data
    }
}
