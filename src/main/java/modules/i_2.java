package modules;

import kotlin.coroutines.EmptyCoroutineContext;

/** Kotlin's EmptyCoroutineContext under the shrinker's name: n is its instance. */
public class i_2 {
    public static final EmptyCoroutineContext n = EmptyCoroutineContext.INSTANCE;
}
