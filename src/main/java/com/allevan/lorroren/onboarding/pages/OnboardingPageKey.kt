package com.allevan.lorroren.onboarding.pages

import kotlinx.serialization.Serializable

/** Names an onboarding page's provider, like a feature's key: its name and version. */
@Serializable
data class OnboardingPageKey(
    val name: String,
    val version: Int,
)
