/*
 * Calls the wrapped TripleProvisionBinding with scope and params and casts the result to
 * ViewModel, throwing if it is not one.
 */
package registration

import androidx.lifecycle.ViewModel
import app.wiring.TripleProvisionBinding

class ViewModelFactory(val provider: TripleProvisionBinding) : (oq.c_2, mq.a_2) -> ViewModel {
    override fun invoke(scope: oq.c_2, params: mq.a_2): ViewModel {
        return provider(scope, params) as ViewModel
    }
}
