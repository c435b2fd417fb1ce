package vq

import com.allevan.app.KibaApplication
import kotlinx.coroutines.CoroutineScope

/** The application paired with the coroutine scope its work runs in. */
class ApplicationScope(val application: KibaApplication, val scope: CoroutineScope)
