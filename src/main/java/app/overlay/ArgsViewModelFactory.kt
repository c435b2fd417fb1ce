package app.overlay

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import injection.LogProvider
import parameters.ParameterList
import resolution.DefaultResolver

class ArgsViewModelFactory(vararg val args: Any?) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val locator = LogProvider.current()
        // Resolves the view model with the stored arguments as parameters;
        // falls back to reflective construction when nothing is resolved.
        return (locator as DefaultResolver).resolve(
            ViewModel::class,
            modelClass,
            ParameterList(*args)
        ).value?.let {
            // A resolved value that is not a ViewModel throws ClassCastException here. The cast to
            // T is unchecked and fails at the caller.
            it as ViewModel as T
        } ?:
        modelClass.newInstance()
    }

    /**
     * Extras are ignored, so creation depends only on the stored args.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        return create(modelClass)
    }

}
