/*
 * Forces the lazy value, which must be a ViewModelStoreOwner, and returns its ViewModelStore.
 */
package app.presentation

import androidx.lifecycle.ViewModelStoreOwner

 class LiveDataValueSupplier(
    private val liveData: Lazy<*>
): () -> Any? {

    override fun invoke() = (liveData.value as ViewModelStoreOwner).viewModelStore
}
