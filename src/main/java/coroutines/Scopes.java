package coroutines;

import kotlin.coroutines.CoroutineContext;
import scope.BoundScope;

/** CoroutineScope(context) under the name its callers use, see zu.d0_2. */
public class Scopes {
    public static BoundScope create(CoroutineContext context) {
        return new BoundScope(context);
    }
}
