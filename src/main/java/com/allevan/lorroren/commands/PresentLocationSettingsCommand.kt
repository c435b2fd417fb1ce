/*
 * Turns a JSON command payload into a location-permission request shown on the current screen, and
 * reports a single Boolean result. parse decodes the payload into PresentLocationSettingsParams
 * using the container's Json instance. buildFlow then builds a rationale prompt and a settings
 * prompt with translated texts, and passes both to LocationService.requestPermissions. The
 * androidRequest value decides whether background access is requested.
 */
package com.allevan.lorroren.commands

import android.content.Intent
import android.net.Uri
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import app.bindings.AbstractParameterizedCommand
import com.google.android.gms.internal.measurement.nr_2
import com.allevan.lorroren.commands.system.CommandInfo
import container.DefaultContainer
import cv.i
import entity.SerializableEntity
import injection.Injection
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import location.service.LocationService
import logging.logError
import parameters.Parameters
import prompts.LocationRationalePrompt
import prompts.LocationSettingsPrompt
import services.unwrap
import translation.Translator
import v4.ScreenContext

class PresentLocationSettingsCommand(
    private val locationService: LocationService,
    private val localizationService: Translator
) : AbstractParameterizedCommand<PresentLocationSettingsCommand.PresentLocationSettingsParams>(0) {

    override fun parse(commandParameters: JsonElement): PresentLocationSettingsParams {
        // The Json instance is fetched from the global injection container on every call rather
        // than taken from the constructor, so the container must already hold a Json binding when
        // parse runs.
        val json = unwrap(
            (Injection.container() as DefaultContainer).resolve(Json::class, Unit, Parameters(*arrayOf<Any?>()))
        ) as Json
        return try {
            json.decodeFromJsonElement(PresentLocationSettingsParams.serializer(), commandParameters)
        } catch (e: SerializationException) {
            (Injection.container() as DefaultContainer).logger.logError(
                "JsonElement decoding of ${SerializableEntity.javaClass} went wrong: ${e.message}"
            )
            // Decoding failures are logged and then rethrown unchanged, so callers still receive
            // the SerializationException, for example when androidRequest is missing from the
            // payload.
            throw e
        }
    }

    override fun buildFlow(parameters: PresentLocationSettingsParams, context: ScreenContext?): Flow<Boolean> {
        // Without a host activity the permission request cannot be shown; the flow then never emits.
        val activity = context?.hostActivity() ?: return flow {
            awaitCancellation()
        }
        // The flow is cold: prompts are built and the request runs only when the flow is
        // collected, and each new collection repeats the whole request.
        return flow {
            val rationalePrompt = LocationRationalePrompt(
                title = nr_2.d(localizationService, "location.permission.rationale.title"),
                message = nr_2.d(localizationService, "location.permission.rationale.message"),
                allowButtonTitle = nr_2.d(localizationService, "common.ok"),
            )
            val settingsPrompt = LocationSettingsPrompt(
                title = nr_2.d(localizationService, "location.permission.settings.title"),
                message = nr_2.d(localizationService, "location.permission.settings.message"),
                allowButtonTitle = nr_2.d(localizationService, "common.settings"),
                cancelButtonTitle = nr_2.d(localizationService, "common.cancel"),
                openSettingsIntent = Intent(ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    // The package: URI points the settings screen at this app's own details page,
                    // for example package:com.example for a host with that package name.
                    data = Uri.parse("package:${activity.packageName}")
                }
            )
            // Only the exact string "always" sets background to true; any other value, such as
            // "whenInUse" or "", passes false.
            val result = locationService.requestPermissions(
                activity,
                rationalePrompt,
                settingsPrompt,
                background = parameters.request == "always"
            )
                .i()
            // Exactly one value is emitted once the request has returned, and the flow then
            // completes.
            emit(result)
        }
    }

    /**
     * The JSON key is androidRequest while the Kotlin property is request; the value stays a
     * free-form string rather than an enum.
     */
    @Serializable
    data class PresentLocationSettingsParams(
        @SerialName("androidRequest")
        val request: String
    ) : SerializableEntity<PresentLocationSettingsParams> {
        override fun serializer(): KSerializer<PresentLocationSettingsParams> {
            return Companion.serializer()
        }
    }

    companion object {
        val KEY = CommandInfo.Key("LorroRen.PresentLocationSettings")
    }
}
