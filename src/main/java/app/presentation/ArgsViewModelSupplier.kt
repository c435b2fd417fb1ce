/*
 * Gets an ArgsViewModelFactory from the current provider with no parameters on each call, then
 * unwraps the result and casts it to ViewModelProvider.Factory.
 */
package app.presentation

import androidx.lifecycle.ViewModelProvider
import app.overlay.ArgsViewModelFactory
import parameters.Parameters
import provider.LogProvider
import resolution.unwrap

internal class ArgsViewModelSupplier: () -> Any? {

    override fun invoke() = unwrap(
        LogProvider.current().get(ArgsViewModelFactory::class, Unit, Parameters(*arrayOf()))
    ) as ViewModelProvider.Factory
}
