/*
 * Adapts a ViewModelBinding into a plain function of scope and parameters, so it can be passed
 * wherever such a factory function is expected.
 */
package app.account.deletion

import androidx.lifecycle.ViewModel
import app.di.ViewModelBinding
import parameters.Parameters
import scope.Scope

class ViewModelProviderBinding(
    private val provider: ViewModelBinding
) : (Scope, Parameters) -> ViewModel {

    override fun invoke(scope: Scope, parameters: Parameters): ViewModel {
        // Both arguments go to the binding unchanged.
        return provider.createViewModel(scope, parameters)
    }
}
