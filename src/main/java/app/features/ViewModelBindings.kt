/*
 * Adapts a ViewModelDefinition into a function of scope and parameters that returns a ViewModel.
 */
package app.features

import androidx.lifecycle.ViewModel
import app.util2.InjectionScope
import app.util2.ParametersHolder

class ViewModelBindings(val definition: ViewModelDefinition) :
    (InjectionScope, ParametersHolder) -> ViewModel {
    /**
     * The cast throws ClassCastException if the definition returns something that is not a
     * ViewModel.
     */
    override fun invoke(scope: InjectionScope, params: ParametersHolder): ViewModel {
        return definition.invoke(scope, params)
                as ViewModel
    }
}
