package com.allevan.core.location.recipe

import kotlinx.serialization.Serializable

/** How precise the location updates of the configuration are asked for, finest first. */
@Serializable
enum class Accuracy {
    High,
    Balanced,
    Low,
    Passive,
}
