package com.allevan.lorroren.interests.recipe

import app.config.ConfigurationStore
import app.core.LocalStorage
import kotlinx.coroutines.CoroutineScope

/** The interests configuration, kept in the configuration's local storage under "interests_config". */
class InterestsConfigurationHolder(store: LocalStorage, scope: CoroutineScope) :
    ConfigurationStore<InterestsConfiguration>(store, scope, InterestsConfiguration.serializer(), "interests_config")

/** The interests assembly's name for it. */
typealias InterestsRecipe = InterestsConfigurationHolder
