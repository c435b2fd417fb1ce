/*
 * Creates a new RegistrationSession from local storage, the content manager and the PelvaliaAPI on
 * each call, passed in the order received, as a three-argument function object.
 */
package registration

import content.ContentManager
import copyroutine.RegistrationSession
import localstorage.LocalStorage
import pelvalia.PelvaliaAPI

object RegistrationSessionFactory : (LocalStorage, ContentManager, PelvaliaAPI) -> RegistrationSession {
    override fun invoke(
        localStorage: LocalStorage,
        contentManager: ContentManager,
        pelvaliaApi: PelvaliaAPI
    ): RegistrationSession {
        return RegistrationSession(localStorage, contentManager, pelvaliaApi)
    }
}
