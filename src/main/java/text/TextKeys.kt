package text

import android.widget.TextView
import translation.Translator

object TextKeys {
    /** Shows the translator's text of [key] in [view]. */
    @JvmStatic
    fun setTextKey(view: TextView, key: String) {
        view.text = jq.LogProvider.require().get<Translator>().translate(key)
    }
}
