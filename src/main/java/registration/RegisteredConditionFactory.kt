package registration

import com.allevan.pelvalia.account.registration.PelvaliaRegisteredCondition
import localstorage.LocalStorage

/**
 * Each call returns a new PelvaliaRegisteredCondition over the given storage.
 */
object RegisteredConditionFactory : (LocalStorage) -> PelvaliaRegisteredCondition {
    override fun invoke(localStorage: LocalStorage): PelvaliaRegisteredCondition {
        return PelvaliaRegisteredCondition(localStorage)
    }
}
