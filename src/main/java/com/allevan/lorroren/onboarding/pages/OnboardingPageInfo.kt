package com.allevan.lorroren.onboarding.pages

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * One page of an onboarding, as the content gives it: its id, the key of the page provider that
 * builds it and that provider's JSON params (absent gives null).
 */
@Serializable
data class OnboardingPageInfo(
    val id: String,
    val key: OnboardingPageKey,
    val params: JsonElement? = null,
)
