package cards

import app.di4.PelvaliaApi
import com.allevan.pelvalia.services.attendee.VirtualAccessCard
import logging.Logger
import translation.Translator

/** The registered attendee's virtual access cards, read from the attendee API with the attendee's JWT. */
class VirtualCardRepository(
    val actions: PelvaliaApi,
    val language: Translator,
    val logger: Logger,
) {
    suspend fun virtualAccessCards(jwt: String): List<VirtualAccessCard> = actions.virtualAccessCards("Bearer $jwt")
}
