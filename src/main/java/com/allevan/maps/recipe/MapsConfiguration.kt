package com.allevan.maps.recipe

import app.config.ConfigurationStore
import app.core.LocalStorage
import com.allevan.lorroren.widgets.WidgetCollectionConfiguration
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** The content's maps configuration (the maps recipe's maps.json): its locations by id. */
@Serializable
class MapsConfiguration(val locations: Map<String, Location>? = null) {

    /** A location as the maps recipe gives it; its texts are translation keys or plain texts. */
    @Serializable
    class Location(
        val name: String,
        val subtitle: String? = null,
        val address: String? = null,
        val phone: String? = null,
        val images: List<String>? = null,
        val description: String? = null,
        val bottomWidgetCollection: WidgetCollectionConfiguration.Instance? = null,
        val tags: List<String>? = null,
        val categories: List<String>? = null,
        val order: Int? = null,
        val coordinates: Coordinates? = null,
    )

    @Serializable
    class Coordinates(val latitude: Double, val longitude: Double)
}

/** The maps configuration, kept as JSON under its key ("maps_config") in the configuration storage. */
class MapsConfigurationLoader(
    store: LocalStorage,
    scope: CoroutineScope,
    serializer: KSerializer<MapsConfiguration>,
    key: String,
) : ConfigurationStore<MapsConfiguration>(store, scope, serializer, key)

/** The maps recipe's and repository's name for it. */
typealias MapsConfigurationHolder = MapsConfigurationLoader
