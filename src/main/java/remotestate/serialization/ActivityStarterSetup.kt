package remotestate.serialization

import app.services.MainActivityStarter
import zq.ConsentConfiguration

/** Hands the consent configuration to the main activity's starter. */
class ActivityStarterSetup(private val consentConfiguration: ConsentConfiguration) {
    fun attach(starter: MainActivityStarter) {
        starter.consentConfiguration = consentConfiguration
    }
}
