package com.allevan.event

import android.content.Context
import app.bindings6.EventDataProcessor
import com.allevan.core.content.recipe.ContentRecipeKey
import com.allevan.core.data.KiboSerializable
import com.allevan.core.data.writeToPath
import com.allevan.event.recipe.EventConfiguration
import com.allevan.event.recipe.EventConfigurationHolder
import java.io.File
import kotlinx.coroutines.runBlocking
import recipes.ConfigurationRecipe
import recipes.ContextRecipe

/**
 * The content's event recipe: its file (event.json) sets the event configuration; the event data beside it
 * (event.zip, holding the event database) is opened by [dataProcessor], which applies its database.
 */
open class EventProcessor(val dataProcessor: EventDataProcessor, holder: EventConfigurationHolder) :
    ConfigurationRecipe<EventConfiguration, EventConfigurationHolder>(holder, KiboSerializable.Companion::decodeFromString, ::writeToPath) {
    override val key: ContentRecipeKey = ContentRecipeKey("Event", 1)

    override val recipeName: String = "event"

    override fun apply(file: File) {
        super.apply(file)
        runBlocking { dataProcessor.open(File(file.parentFile, "$recipeName.zip")) }
    }
}

/** The local override of the event configuration: the app's own event.json. */
class ContextEvent(val context: Context, dataProcessor: EventDataProcessor, holder: EventConfigurationHolder) :
    EventProcessor(dataProcessor, holder), ContextRecipe {
    override val name: String = recipeName

    override suspend fun saveToFile(destination: File) {
        super.saveToFile(destinationFile(context))
    }
}
