package app.elvetix

import androidx.lifecycle.s0_2
import app.di.parameters.ParametersHolder
import app.di.scope.Scope

class ViewModelBinding(private val delegate: ViewModelCreator) : (Scope, ParametersHolder) -> s0_2 {
    override operator fun invoke(
            scope: Scope,
            params: ParametersHolder
    ) = delegate(scope, params) as s0_2
}
