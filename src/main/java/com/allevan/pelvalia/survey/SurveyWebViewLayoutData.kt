/*
 * Serializable parameters for the survey web view: the formatted URL to load, the non-null
 * completion flag, the analytics identifiers and the redirection hash. It exposes its generated
 * serializer through WebViewParams.
 */
package com.allevan.pelvalia.survey

import com.allevan.lorroren.navigation.layout.RedirectionHash
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import webview.WebViewParams

@Serializable
class SurveyWebViewLayoutData(
    override val url: String,
    val closeWebviewOnCompletion: Boolean,
    val analytics: SurveyData.Analytics,
    val redirectionHash: RedirectionHash,
) : WebViewParams<SurveyWebViewLayoutData> {

    override fun serializer(): KSerializer<SurveyWebViewLayoutData> = Companion.serializer()
}
