/*
 * Records the app version a review was requested for and when, with the instant serialized through
 * InstantSerializer.
 */
package com.allevan.lorroren.appreview.localstorage

import kotlinx.serialization.Serializable
import serializers.InstantSerializer
import java.time.Instant

@Serializable
internal data class AppReviewRequest(
    val versionName: String,
    @Serializable(with = InstantSerializer::class)
    val instant: Instant
)
