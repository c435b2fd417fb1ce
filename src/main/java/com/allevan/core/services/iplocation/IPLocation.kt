/*
 * Serializable record of a lookup's country, continent and restricted area.
 */
package com.allevan.core.services.iplocation

import kotlinx.serialization.Serializable

@Serializable
public data class IPLocation(
    val country: String,
    val continent: String,
    val location: RestrictedArea
)
