/*
 * Applies a magic-link login once the session on the given screen is valid. A fragment that is a
 * MagicLinkLoginHost gets the token directly. Any other fragment resolves the route, saves the
 * token and navigates through the command's collaborators. A null screen, or a null result from
 * waitForSessionValidity, does nothing.
 */
package com.allevan.ticketing.providers.showclix.login

import androidx.lifecycle.lifecycleScope
import client.showclixClient
import kotlinx.coroutines.launch
import magiclink.MagicLinkLoginHost
import session.waitForSessionValidity
import v4.Screen

class ExecuteWithContinuation(
    val context: Screen?,
    val magicLinkData: ShowclixLoginMagicLinkCommand.MagicLinkCommandData,
    val command: ShowclixLoginMagicLinkCommand,
) {

    suspend fun run() {
        val context = this.context ?: return

        waitForSessionValidity(context)?.let { fragmentView ->
            when (fragmentView) {
                // A magic link host consumes the token itself
                is MagicLinkLoginHost -> {
                    // The login is launched in the fragment's own scope, so run returns without
                    // waiting for it to finish.
                    fragmentView.lifecycleScope.launch {
                        fragmentView.loginWithMagicLink(magicLinkData.token)
                    }
                }
                // Otherwise the token is stored and the resolved route is opened
                else -> {
                    val deepLinkData = command.dataStore.resolveRoute(
                        magicLinkData.routeLink,
                        type = null,
                    )

                    // If the route does not resolve, the token is not saved and no navigation
                    // happens.
                    if (deepLinkData != null) {
                        showclixClient(command.clientConfig.environment).tokenStore().save(magicLinkData.token)

                        command.authRepository.navigate(
                            deepLinkData,
                            context,
                        )
                    }
                }
            }
        }
    }
}
