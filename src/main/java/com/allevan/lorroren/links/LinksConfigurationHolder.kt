package com.allevan.lorroren.links

import app.config.ConfigurationStore
import app.core.LocalStorage
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/** The links configuration: each link the content names and the route (JSON) it opens. */
@Serializable
class LinksConfiguration(val links: Map<String, JsonElement> = emptyMap())

/**
 * The links configuration in use, kept in the configuration storage under `links_config`: set by the
 * content's links recipe (app.links.LinksConfig) and the app's own copy (app.links.LinksContext).
 */
class LinksConfigurationHolder(store: LocalStorage, scope: CoroutineScope) :
    ConfigurationStore<LinksConfiguration>(store, scope, LinksConfiguration.serializer(), "links_config")
