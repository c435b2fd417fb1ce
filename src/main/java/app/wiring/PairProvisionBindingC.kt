/*
 * Resolves the Android Context and the WidgetCollectionConfigurationHolder from the scope, Context
 * first, and passes them to ContextWidgetReference.INSTANCE, returning its result unchanged. The
 * call has a single path with no index switch.
 */
package app.wiring

import android.content.Context
import com.allevan.lorroren.widgets.WidgetCollectionConfigurationHolder
import lookup.ResolutionResults
import params.ParameterHolder
import provision.ProvisionScope
import resolution.DefaultResolution

class PairProvisionBindingC : Function2<ProvisionScope, ParameterHolder, Any> {
    override fun invoke(scope: ProvisionScope, parameters: ParameterHolder): Any = ContextWidgetReference.INSTANCE.invoke(
        ResolutionResults.unwrap(scope.get(Context::class, DefaultResolution, ParameterHolder(*arrayOf<Any?>()))),
        ResolutionResults.unwrap(scope.get(WidgetCollectionConfigurationHolder::class, DefaultResolution, ParameterHolder(*arrayOf<Any?>())))
    )
}
