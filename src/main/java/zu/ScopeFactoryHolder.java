package zu;

import kotlinx.coroutines.CoroutineDispatcher;

/** Dispatchers under the name its callers use: defaultDispatcher is Dispatchers.Default, see s0_2. */
public class ScopeFactoryHolder extends s0_2 {
    public static final CoroutineDispatcher defaultDispatcher = a;
}
