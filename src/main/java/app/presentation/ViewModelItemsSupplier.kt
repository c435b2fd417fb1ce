/*
 * On each call, gets an ArgsViewModelFactory from the current provider and passes the supplied
 * items as parameters; a null supplier or a null list gives empty parameters.
 */
package app.presentation

import androidx.lifecycle.ViewModelProvider
import app.overlay.ArgsViewModelFactory
import parameters.Parameters
import provider.LogProvider
import resolution.unwrap

internal class ViewModelItemsSupplier(private val items: (() -> List<*>?)?): () -> Any? {

    override fun invoke() = unwrap(
        LogProvider.current().get(
            ArgsViewModelFactory::class,
            Unit,
            Parameters(*(items?.invoke()?.toTypedArray() ?: arrayOf()))
        )
    ) as ViewModelProvider.Factory

}
