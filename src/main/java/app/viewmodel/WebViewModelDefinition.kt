/*
 * Obtains a LocalStorage and a Translator from p1.b, each passed through ku.c1_2.b and cast, with
 * empty mq.a_2 arguments, then builds the factory via WebViewConstructorRef.
 */
package app.viewmodel

import app.core.LocalStorage
import com.allevan.lorroren.webview.WebViewModelFactory
import translation.Translator

class WebViewModelDefinition : (oq.c_2, mq.a_2) -> WebViewModelFactory {
    override fun invoke(p1: oq.c_2, p2: mq.a_2): WebViewModelFactory =
        WebViewConstructorRef(ku.c1_2.b(p1.b(LocalStorage::class, Unit, mq.a_2(*arrayOf<Any?>()))) as LocalStorage,
         ku.c1_2.b(p1.b(Translator::class, Unit, mq.a_2(*arrayOf<Any?>()))) as Translator)
}
