package app.di

import androidx.lifecycle.ViewModel

/** A view model's definition: the view model it creates from the resolver and the lookup's parameters. */
fun interface ViewModelBinding {
    fun createViewModel(scope: Scope, parameters: parameters.Parameters): ViewModel
}
