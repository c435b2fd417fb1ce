/*
 * Creates a BadgesViewModel from the BadgesRepository resolved out of the scope; the parameters
 * are not used.
 */
package badges

import com.allevan.pelvalia.badges.data.BadgesRepository
import injection.Scope
import parameters.ParametersHolder

class BadgesRepositoryBinding : Function2<Scope, ParametersHolder, BadgesViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): BadgesViewModel {
        val badgesRepository = scope.get<BadgesRepository>()
        // Each call builds a new view model instance.
        return BadgesViewModel(badgesRepository)
    }
}
