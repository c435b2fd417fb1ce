/*
 * Forwards scope and parameters to the wrapped provider and casts its result to ViewModel,
 * throwing ClassCastException otherwise.
 */
package app.bindings6

import androidx.lifecycle.ViewModel
import app.di4.DependencyProvider
import com.allevan.di.ParametersHolder
import com.allevan.di.Scope

internal class ViewModelBinder(
    private val provider: DependencyProvider
) : (Scope, ParametersHolder) -> Any {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): Any = provider(scope, parameters) as ViewModel
}
