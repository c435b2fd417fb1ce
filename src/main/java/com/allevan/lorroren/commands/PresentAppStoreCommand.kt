/*
 * Sends a view intent for the store's details page of the running package and reports the outcome
 * as a one-value flow.
 */
package com.allevan.lorroren.commands

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import app.bindings.JsonCommandChecker
import com.allevan.lorroren.commands.system.CommandInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.serialization.json.JsonElement
import settings.SettingsService
import translation.Translator
import v4.CommandContext

/** Opens the app's page in the store (its market URL); emits whether the page could be opened. */
class PresentAppStoreCommand(
    private val localizationService: Translator,
    private val settingsService: SettingsService,
) : JsonCommandChecker {

    /**
     * The activity starts when validate is called, not when the flow is collected.
     */
    override fun validate(element: JsonElement?, context: CommandContext): Flow<Boolean> {
        // With no activity there is nothing to start from, so the result is false and no intent is
        // sent.
        val activity = context.activity ?: return flowOf(false)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${activity.packageName}"))
        return try {
            activity.startActivity(intent)
            flowOf(true)
        } catch (e: ActivityNotFoundException) {
            flowOf(false)
        }
    }

    companion object {
        val KEY = CommandInfo.Key("LorroRen.PresentAppStore")
    }
}
