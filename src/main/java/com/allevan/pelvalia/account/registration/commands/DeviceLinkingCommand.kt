/*
 * Handles the device-linking command. parse decodes a JSON url into DeviceLinkingCommandData, and
 * buildFlow launches work on the injected scope that waits for the Router's current controller. A
 * RegistrationScreen controller receives the url directly through linkDevice. Any other controller
 * makes the navigator replace the route with a presentation of the registration feature, carrying
 * the url as RegistrationData. buildFlow returns cv.m_2(true, 0) straight after the launch call,
 * whichever branch the coroutine later takes.
 */
package com.allevan.pelvalia.account.registration.commands

import androidx.lifecycle.lifecycleScope
import com.allevan.lorroren.commands.system.CommandInfo
import com.allevan.lorroren.navigation.feature.info.FeatureInfo
import com.allevan.lorroren.navigation.route.Route
import com.allevan.pelvalia.account.registration.initializer.RegistrationData
import app.bindings.AbstractParameterizedCommand
import entity.SerializableEntity
import injection.GlobalLocator
import kotlinx.coroutines.launch
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import ku.c1_2
import locator.DefaultServiceLocator
import logging.logError
import app.navigation.RouteController
import parameters.Parameters
import registrationfeature.RegistrationFeature
import registrationui.RegistrationScreen
import routing.awaitCurrentController
import scopes.AutomationScope
import v4.Router

public class DeviceLinkingCommand(
    private val navigator: RouteController,
    private val scope: AutomationScope,
) : AbstractParameterizedCommand<DeviceLinkingCommand.DeviceLinkingCommandData>(0) {

    /**
     * Follows the same pattern as the condition's parseParameters. url is a non-null String with
     * no default, so input without a url fails decoding, is logged and is rethrown.
     */
    override fun parse(commandParameters: JsonElement): DeviceLinkingCommandData {
        val json = c1_2.b(
            (GlobalLocator.get() as DefaultServiceLocator).get(Json::class, Unit, Parameters())
        ) as Json
        return try {
            json.decodeFromJsonElement(DeviceLinkingCommandData.serializer(), commandParameters)
        } catch (e: SerializationException) {
            (GlobalLocator.get() as DefaultServiceLocator).logger.logError(
                "JsonElement decoding of ${SerializableEntity.Companion.javaClass} went wrong: ${e.message}"
            )
            throw e
        }
    }

    override fun buildFlow(
        params: DeviceLinkingCommandData,
        session: Router?
    ): cv.h_2<Boolean> {
        // The null check sits inside the coroutine, so a null session still gets the same return
        // value and simply performs no navigation.
        scope.launch {
            if (session == null) return@launch

            // An open registration screen takes the URL itself; otherwise the registration feature is presented.
            val controller = session.awaitCurrentController()
            // A null controller, like a null session, ends the work without linking a device or
            // navigating.
            if (controller != null) {
                if (controller is RegistrationScreen) {
                    val url = params.url
                    // linkDevice runs in the screen's view lifecycle scope rather than the command
                    // scope, so it is cancelled if that view is destroyed.
                    controller.viewLifecycleOwner.lifecycleScope.launch {
                        controller.linkDevice(url)
                    }
                } else {
                    val feature = RegistrationFeature.featureKey
                    // The url reaches the newly presented feature only as registrationUrl inside
                    // the JSON feature data; the third FeatureInfo argument is left null.
                    val data = RegistrationData(registrationUrl = params.url)
                    val info = FeatureInfo(
                        feature,
                        data.toJsonElement(),
                        null,
                    )
                    // replace receives the same session whose current controller was just checked.
                    navigator.replace(Route.Present(info), session)
                }
            }
        }

        return cv.m_2(true, 0)
    }

    @Serializable
    public class DeviceLinkingCommandData(
        public val url: String,
    ) : SerializableEntity<DeviceLinkingCommandData> {

        override fun serializer(): KSerializer<DeviceLinkingCommandData> = Companion.serializer()
    }

    public companion object {
        @JvmField
        public val key: CommandInfo.Key = CommandInfo.Key("Pelvalia.DeviceLinking")
    }
}
