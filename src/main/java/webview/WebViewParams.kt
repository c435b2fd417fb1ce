package webview

import entity.SerializableEntity

/** The parameters of a web view screen: the page it loads. */
interface WebViewParams<T> : SerializableEntity<T> {
    val url: String
}
