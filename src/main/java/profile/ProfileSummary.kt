package profile

import android.content.Context
import android.widget.TextView
import cards.VirtualCardRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger
import logging.logError
import session.SessionProvider

/**
 * The registered attendee's profile as the account widgets show it: a text filled once the attendee API answers
 * (ProfileRepository, VirtualCardRepository): "<first> <last> · <email>", then the virtual access cards' ids. Empty
 * while not registered; an answer the API refuses is logged and leaves it empty.
 */
fun profileSummary(context: Context): TextView = TextView(context).also { view ->
    val environment = jq.LogProvider.require()
    val jwt = environment.get<SessionProvider>().jwt ?: return@also
    CoroutineScope(Dispatchers.IO).launch {
        val text = try {
            val profile = environment.get<ProfileRepository>().profile()
            val cards = environment.get<VirtualCardRepository>().virtualAccessCards(jwt)
            listOfNotNull(profile.firstName, profile.lastName).joinToString(" ") + " · " + profile.email +
                cards.joinToString("") { "\n" + it.id }
        } catch (e: Exception) {
            environment.get<Logger>().logError("The attendee's profile could not be read: ${e.message}")
            return@launch
        }
        view.post { view.text = text }
    }
}
