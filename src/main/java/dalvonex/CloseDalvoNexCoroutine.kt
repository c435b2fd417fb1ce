/*
 * Stamps startTime on the fragment, waits delayMs, then dismisses the ad page.
 */
package dalvonex

import kotlinx.coroutines.delay

internal class CloseDalvoNexCoroutine (private val fragment: DalvoNexFragment, private val delayMs: Long) {

    suspend fun invoke() {
        fragment.startTime = System.currentTimeMillis()
        delay(delayMs)
        fragment.dismissAd()
    }

}
