package app.presentation

import com.allevan.lorroren.commands.PresentAppStoreCommand

object PresentAppStoreCommandFactory {
    /**
     * Constructor reference; each call yields a new PresentAppStoreCommand instance.
     */
    val instance = ::PresentAppStoreCommand

}
