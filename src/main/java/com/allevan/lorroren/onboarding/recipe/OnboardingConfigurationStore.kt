package com.allevan.lorroren.onboarding.recipe

import app.config.ConfigurationStore
import app.core.Store
import kotlinx.serialization.KSerializer
import zu.c0_2

/**
 * Adds no behavior of its own; it only fixes ConfigurationStore's type to OnboardingConfiguration.
 */
internal class OnboardingConfigurationStore(
    store: Store,
    codec: c0_2,
    serializer: KSerializer<OnboardingConfiguration>,
    key: String,
) : ConfigurationStore<OnboardingConfiguration>(store, codec, serializer, key)
