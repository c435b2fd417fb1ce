package com.allevan.core.content.initialcontent

import kotlinx.serialization.Serializable

/**
 * What the app runs with: the project whose content it shows and the version of the content it
 * starts from (the initial content). Without a saved one it is the project the setting "content.project"
 * (a system property) names, none when unset, at version 0.
 */
@Serializable
data class RunConfiguration(@JvmField val content: Content = Content()) {

    @Serializable
    data class Content(
        @JvmField val project: String = System.getProperty("content.project") ?: "",
        @JvmField val version: Int = 0,
    )
}
