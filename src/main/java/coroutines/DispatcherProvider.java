package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;

/** Dispatchers.Default under the name its callers use. */
public class DispatcherProvider {
    public static final CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
}
