package coroutines;

import kotlin.coroutines.CoroutineContext;
import scope.ContextScope;

/** kotlinx.coroutines' CoroutineScope(context) under the name its callers use, see zu.d0_2. */
public class CoroutineScopeKt {
    public static ContextScope CoroutineScope(CoroutineContext context) {
        return new ContextScope(context);
    }
}
