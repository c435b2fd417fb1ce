package ve

/** The shrinker's name for kotlinx.coroutines' CoroutineDispatcher. */
typealias u_2 = kotlinx.coroutines.CoroutineDispatcher
