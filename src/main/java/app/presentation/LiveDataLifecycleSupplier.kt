/*
 * Forces the lazy value, which must be a ViewModelStoreOwner, and returns its default creation
 * extras, or CreationExtras.Empty when it has no default factory.
 */
package app.presentation

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class LiveDataLifecycleSupplier(
    private val liveData: Lazy<*>
): () -> Any? {

    override fun invoke() = ((liveData.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)
        ?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}
