package app.bindings5

import androidx.lifecycle.s0_2
import app.di.Scope
import app.parameters.Parameters

class ViewModelProviderBinding(val provider: PerformerViewModelBindings) :
    (Scope, Parameters) -> Any? {

    /**
     * Casts the result to s0_2; null passes, other types throw.
     */
    override fun invoke(p1: Scope, p2: Parameters): Any? = provider.invoke(p1, p2) as s0_2?

}
