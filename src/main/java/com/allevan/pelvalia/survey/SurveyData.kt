/*
 * Survey parameters decoded from JSON: the page URL, whether to close the web view when done, and
 * analytics identifiers.
 */
package com.allevan.pelvalia.survey

import entities.SerializableEntity
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
class SurveyData(
    val url: String,
    val closeWebviewOnCompletion: Boolean? = false,
    val analytics: Analytics,
) : SerializableEntity<SurveyData> {

    /**
     * Gives SerializableEntity the generated serializer.
     */
    override fun serializer(): KSerializer<SurveyData> = Companion.serializer()

    @Serializable
    class Analytics(
        val screenName: String,
        val itemId: String,
    )
}
