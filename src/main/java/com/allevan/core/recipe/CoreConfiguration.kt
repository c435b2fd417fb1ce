package com.allevan.core.recipe

import kotlinx.serialization.Serializable

/** The core's recipe configuration, decoded from the content's core recipe. */
@Serializable
class CoreConfiguration(
    @JvmField val ota: OTA? = null,
    @JvmField val timeZone: String? = null,
    @JvmField val content: ContentConfig? = null,
) {
    /** Where the content updates (over the air) are fetched from. */
    @Serializable
    class OTA(@JvmField val url: String? = null)

    @Serializable
    class ContentConfig
}
