/*
 * Holds a URL, an optional WebViewNewWindowMode and a ScreenNameAnalytics value, and encodes
 * itself as a JSON element through its generated serializer.
 */
package com.allevan.lorroren.webview.data

import com.allevan.core.metrics.ScreenNameAnalytics
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import serialization.SerializableEntity

@Serializable
data class WebViewData(
    val url: String,
    val newWindowMode: WebViewNewWindowMode? = null,
    val analytics: ScreenNameAnalytics
) : SerializableEntity<WebViewData> {
    override fun serializer(): KSerializer<WebViewData> = Companion.serializer()

    /**
     * The default Json instance omits properties still equal to their defaults, so a null
     * newWindowMode is left out rather than written as null.
     */
    fun toJson(): JsonElement = Json.encodeToJsonElement(serializer(), this)
}
