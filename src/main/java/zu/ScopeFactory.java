package zu;

import ev.TaskScope;
import kotlin.coroutines.CoroutineContext;

/** CoroutineScope(context) under the name its callers use, see d0_2. */
public class ScopeFactory {
    public static TaskScope create(CoroutineContext context) {
        return new TaskScope(context);
    }
}
