package com.allevan.core.services.iplocation

import com.allevan.core.content.recipe.ContentRecipeKey
import java.io.File
import kotlinx.serialization.json.Json
import recipes.ContentRecipe

/** The content's IP location configuration (bound as its "recipe" part): its file goes to the service. */
class IPLocationRecipe(val json: Json, val service: IpLocationService) : ContentRecipe {
    override val key = ContentRecipeKey("IPLocation", 1)

    override val recipeName = "ip_location"

    override fun apply(file: File) {
        service.configuration.value = json.decodeFromString(IPLocationConfiguration.serializer(), file.readText())
    }
}
