/*
 * Serializable ad entry with image, accessibility label, analytics, auto-close timeout and
 * optional onTap, plus a weight that satisfies Weighted.
 */
package com.allevan.lorroren.onboarding.ads

import com.allevan.core.metrics.ItemNameIdAnalytics
import kotlinx.serialization.Serializable
import app.diff.Weighted

@Serializable
public data class DalvoNexData (
    val analytics: ItemNameIdAnalytics,
    val image: String,
    val accessibilityLabel: String,
    override val weight: Int,
    val autoCloseTimeout: Int,
    val onTap: String? = null,
): Weighted
