/*
 * Serializable wrapper around one mutable flag that records whether registration occurred.
 */
package com.allevan.pelvalia.models

import kotlinx.serialization.Serializable

@Serializable
data class Registration(
    var isRegistered: Boolean,
)
