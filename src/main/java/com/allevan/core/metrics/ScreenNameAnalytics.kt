/*
 * Kotlinx-serializable value holding one screen name; equality, hashing and copying come from the
 * data class.
 */
package com.allevan.core.metrics

import kotlinx.serialization.Serializable

@Serializable
public data class ScreenNameAnalytics(val screenName: String)
