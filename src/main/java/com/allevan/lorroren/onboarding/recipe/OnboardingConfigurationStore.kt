/*
 * Binds the onboarding configuration type to the generic configuration store, passing each
 * constructor argument through unchanged and adding no behaviour of its own.
 */
package com.allevan.lorroren.onboarding.recipe

import app.config.ConfigurationStore
import app.core.Store
import kotlinx.serialization.KSerializer
import kotlinx.coroutines.CoroutineScope

internal class OnboardingConfigurationStore(
    store: Store,
    codec: CoroutineScope,
    serializer: KSerializer<OnboardingConfiguration>,
    key: String,
) : ConfigurationStore<OnboardingConfiguration>(store, codec, serializer, key)
