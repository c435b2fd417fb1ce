/*
 * Supplies CopyRoutineImpl as a two-argument function object; each call builds a new instance from
 * the given CopyRoutine and LocalStorage.
 */
package registration

import copyroutine.CopyRoutine
import localstorage.LocalStorage
import plugins.CopyRoutineImpl

object CopyRoutineFactory : (CopyRoutine, LocalStorage) -> CopyRoutineImpl {
    override fun invoke(
        registrationCopy: CopyRoutine,
        localStorage: LocalStorage
    ): CopyRoutineImpl {
        return CopyRoutineImpl(registrationCopy, localStorage)
    }
}
