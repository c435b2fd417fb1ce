package r

/** The shrinker's name for androidx.collection's LongSparseArray, joined to it. */
typealias n_2<E> = androidx.collection.LongSparseArray<E>
