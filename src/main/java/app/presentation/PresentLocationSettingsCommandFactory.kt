package app.presentation

import com.allevan.lorroren.commands.PresentLocationSettingsCommand

internal object PresentLocationSettingsCommandFactory {
    /**
     * Constructor reference; each call yields a new PresentLocationSettingsCommand instance.
     */
    val instance = ::PresentLocationSettingsCommand
    val INSTANCE = instance

    /** The assembly's definition (its kind): a new PresentLocationSettingsCommand from the bound services, each call. */
    operator fun invoke(kind: Int): kq.LogSink.(mq.Parameters) -> Any? = { instance(get(), get()) }
}
