/*
 * Exposes BadgesRepositoryBinding as a factory whose declared result is a plain ViewModel.
 */
package badges

import androidx.lifecycle.ViewModel
import injection.Scope
import parameters.ParametersHolder

class ProviderBindingAdapter(
    private val binding: BadgesRepositoryBinding
) : Function2<Scope, ParametersHolder, ViewModel> {

    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): ViewModel {
        // Scope and parameters are passed straight through to the wrapped binding.
        return binding.invoke(scope, params)
    }
}
