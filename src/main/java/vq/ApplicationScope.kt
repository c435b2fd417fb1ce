package vq

import android.app.Application
import kotlinx.coroutines.CoroutineScope

/** The application paired with the coroutine scope its work runs in. */
class ApplicationScope(val application: Application, val scope: CoroutineScope)
