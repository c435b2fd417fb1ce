package app.presentation

import com.allevan.lorroren.commands.PresentLocationSettingsCommand

internal object PresentLocationSettingsCommandFactory {
    /**
     * Constructor reference; each call yields a new PresentLocationSettingsCommand instance.
     */
    val instance = ::PresentLocationSettingsCommand
}
