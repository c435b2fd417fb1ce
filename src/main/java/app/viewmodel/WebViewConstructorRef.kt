/*
 * Function object that builds a WebViewModelFactory, swapping the argument order to translator
 * first, then local storage.
 */
package app.viewmodel

import app.core.LocalStorage
import com.allevan.lorroren.webview.WebViewModelFactory
import translation.Translator

object WebViewConstructorRef : (LocalStorage, Translator) -> WebViewModelFactory {
    override fun invoke(localStorage: LocalStorage, localization: Translator): WebViewModelFactory =
        WebViewModelFactory(localization, localStorage)
}
