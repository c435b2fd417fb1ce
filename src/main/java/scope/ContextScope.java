package scope;

import kotlin.coroutines.CoroutineContext;

/** kotlinx.coroutines' ContextScope under the name its callers use, see ev.d_2. */
public class ContextScope extends ev.d_2 {
    public ContextScope(CoroutineContext context) {
        super(context);
    }
}
