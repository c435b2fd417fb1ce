/*
 * Forwards scope and params to the ViewModelCreator delegate and casts its result to ViewModel, so
 * a result of any other type throws ClassCastException.
 */
package app.elvetix

import androidx.lifecycle.ViewModel
import app.di.parameters.ParametersHolder
import app.di.scope.Scope

class ViewModelBinding(private val delegate: ViewModelCreator) : (Scope, ParametersHolder) -> ViewModel {
    override operator fun invoke(
            scope: Scope,
            params: ParametersHolder
    ) = delegate(scope, params) as ViewModel
}
