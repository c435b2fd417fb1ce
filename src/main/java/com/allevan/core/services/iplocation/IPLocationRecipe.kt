package com.allevan.core.services.iplocation

import java.io.File
import kotlinx.serialization.json.Json

/** The content's IP location configuration (bound as its "recipe" part): its file goes to the service. */
class IPLocationRecipe(val json: Json, val service: IpLocationService) {

    fun apply(file: File) {
        service.configuration.value = json.decodeFromString(IPLocationConfiguration.serializer(), file.readText())
    }
}
