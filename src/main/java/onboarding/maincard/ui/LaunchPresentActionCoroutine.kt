/*
 * Marks the fragment as loading and sets loadingFlag, then suspends on presentActionResult. It
 * stores the awaited result in pendingFlag and finally clears fragment.isLoading.
 */
package onboarding.maincard.ui

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Deferred

internal class LaunchPresentActionCoroutine(
    private val fragment: MainActionCardFragment,
    private val loadingFlag: Ref.ObjectRef<Boolean?>,
    private val pendingFlag: Ref.ObjectRef<Boolean?>,
    private val presentActionResult: Deferred<Boolean>,
) {
    suspend fun run() {
        fragment.isLoading.value = true
        loadingFlag.element = true
        pendingFlag.element = presentActionResult.await()
        fragment.isLoading.value = false
    }
}
