package preferences

import android.content.Context
import app.core.LocalStorage

/** The stores the preferences are kept in: the app's local storage. */
object PreferenceStores {
    fun of(context: Context): LocalStorage = jq.LogProvider.require().get()
}
