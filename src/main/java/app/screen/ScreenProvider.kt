package app.screen

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import views.ScreenView

class ScreenProvider : (Scope, ParametersHolder) -> ScreenView {

    override operator fun invoke(scope: Scope, parameters: ParametersHolder): ScreenView {
        // Reading the field makes sure ScreenFactory's companion is initialized
        val zero = ScreenFactory.ZERO
        // Every call returns a new ScreenView. The scope and parameters are not read.
        return ScreenView()
    }
}
