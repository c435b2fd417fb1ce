package androidx.lifecycle

// The shrinker's names for lifecycle classes, joined to the library's own.

typealias s0_2 = ViewModel
typealias n_2 = LifecycleCoroutineScope
