package app.core

import androidx.fragment.app.Fragment
import app.navigation.RouteController
import com.allevan.lorroren.links.resolver.LinkResolver
import jq.LogProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import magiclink.MagicLinkLoginHost
import preferences.showclixPreferences
import showclixservice.ShowclixService

/**
 * The Showclix session of the app's [store] (its access token and buyer, kept in [preferences.showclixPreferences]):
 * a magic link's token logs the buyer in.
 */
class SessionProvider(val store: LocalStorage) {

    /** The tickets condition's name for [store]. */
    val schedule: LocalStorage get() = store

    /**
     * Exchanges the link's [token] for the buyer's session, then opens [routeLink] on [context], unless a login page
     * is shown there (it goes on by itself once logged in).
     */
    suspend fun loginWithMagicLink(token: String, routeLink: String, context: Fragment?) {
        val data = LogProvider.require().get<ShowclixService>().verifyToken(token).data
        showclixPreferences(store).session().set(data.attributes.email)
        showclixPreferences(store).accessToken().set(data.attributes.validationToken)
        if (context == null || context is MagicLinkLoginHost ||
            context.childFragmentManager.fragments.any { it is MagicLinkLoginHost }) return
        val route = LogProvider.require().get<LinkResolver>().resolve(routeLink, null) ?: return
        withContext(Dispatchers.Main) { LogProvider.require().get<RouteController>().navigate(route, context) }
    }
}
