package app.services

import zq.ConsentConfiguration

/** Starts the main activity; the start attaches the consent configuration to it (ActivityStarterSetup). */
class MainActivityStarter {
    var consentConfiguration: ConsentConfiguration? = null
}
