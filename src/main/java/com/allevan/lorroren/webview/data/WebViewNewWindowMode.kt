package com.allevan.lorroren.webview.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** How a web view opens a link asking for a new window: pushed or presented in the app, or outside it. */
@Serializable
enum class WebViewNewWindowMode {
    @SerialName("push")
    Push,

    @SerialName("present")
    Present,

    @SerialName("external")
    External,
}
