package modules;

import kotlin.coroutines.EmptyCoroutineContext;

/** Kotlin's EmptyCoroutineContext under ModuleDefinition's name: INSTANCE is its instance. */
public final class EmptyContext {
    public static final EmptyCoroutineContext INSTANCE = EmptyCoroutineContext.INSTANCE;
}
