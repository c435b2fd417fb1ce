/*
 * Serializable push registration, whose opt-in and locale default to null when absent.
 */
package com.allevan.core.notification.repository

import kotlinx.serialization.Serializable

@Serializable
public data class Registration(
    val apiUrl: String,
    val project: String,
    val pushToken: String,
    val isOptIn: Boolean? = null,
    val locale: String? = null,
)
