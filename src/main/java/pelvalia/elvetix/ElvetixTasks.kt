package pelvalia.elvetix

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import logging.logError

/** The check-in screen's step on the main thread ([kind] 8: a code was scanned): the code is being sent. */
class ElvetixUiTask(val fragment: ElvetixFragment, val kind: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.showProgress()
}

/** Checks in the scanned [code] at the params' check-in address, then shows the success or the failure. */
class ScanResultTask(val fragment: ElvetixFragment, val code: String, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val checkedIn = try {
            fragment.viewModel().checkIn(code, fragment.layoutData().checkinUrl)
            true
        } catch (e: Exception) {
            fragment.viewModel().logger.logError("Elvetix check-in of $code failed", e)
            false
        }
        withContext(Dispatchers.Main) { if (fragment.view != null) fragment.showResult(code, checkedIn) }
    }
}
