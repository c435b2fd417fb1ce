package app.presentation

import com.allevan.lorroren.commands.PresentAppStoreCommand

object PresentAppStoreCommandFactory {
    /**
     * Constructor reference; each call yields a new PresentAppStoreCommand instance.
     */
    val instance = ::PresentAppStoreCommand

    /** The assembly's definition (its kind): a new PresentAppStoreCommand from the bound services, each call. */
    operator fun invoke(kind: Int): kq.LogSink.(mq.Parameters) -> Any? = { instance(get(), get()) }

}
