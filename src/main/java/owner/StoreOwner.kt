package owner

/** The scope a configuration store works in. */
typealias StoreOwner = kotlinx.coroutines.CoroutineScope
