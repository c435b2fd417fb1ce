package layoutdata

import app.core.LocalStorage
import kotlinx.coroutines.CoroutineScope

/**
 * The layouts' data: the layout data local storage (bound as "LayoutDataLocalStorage") and the
 * scope its work runs in (the core's "singleThreadScope"). LayoutDataLocalStorageAssembly binds it.
 */
class LayoutDataRepository(val localStorage: LocalStorage, val scope: CoroutineScope)
