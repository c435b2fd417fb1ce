package requests

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import java.util.UUID
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/** Asks the system for [permissions] from [host] and gives its answer, each permission with whether it was granted. */
suspend fun requestPermissions(host: FragmentActivity, vararg permissions: String): Map<String, Boolean> =
    suspendCancellableCoroutine { continuation ->
        var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>? = null
        launcher = host.activityResultRegistry.register("permissions-" + UUID.randomUUID(), ActivityResultContracts.RequestMultiplePermissions()) {
            launcher?.unregister()
            continuation.resume(it)
        }
        continuation.invokeOnCancellation { launcher.unregister() }
        launcher.launch(arrayOf(*permissions))
    }
