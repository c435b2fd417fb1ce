package appcore

import android.content.Context
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/** The app's own core state: its installation, an id made on the first start and kept in the app's preferences. */
class AppCore(context: Context) {
    val installations = Installations(context)

    class Installations(private val context: Context) {
        fun current(): Installation {
            val preferences = context.getSharedPreferences("installation", 0)
            val id = preferences.getString("id", null) ?: UUID.randomUUID().toString().also { preferences.edit().putString("id", it).apply() }
            return Installation(flowOf(id))
        }
    }

    class Installation(val idStream: Flow<String>)
}
