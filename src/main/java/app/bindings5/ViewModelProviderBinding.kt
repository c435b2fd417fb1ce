package app.bindings5

import androidx.lifecycle.ViewModel
import app.di.Scope
import app.parameters.Parameters

class ViewModelProviderBinding(val provider: PerformerViewModelBindings) :
    (Scope, Parameters) -> Any? {

    /**
     * Casts the result to ViewModel; null passes, other types throw.
     */
    override fun invoke(p1: Scope, p2: Parameters): Any? = provider.invoke(p1, p2) as ViewModel?

}
