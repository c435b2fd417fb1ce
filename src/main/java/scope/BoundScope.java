package scope;

import kotlin.coroutines.CoroutineContext;

/** The scope CoroutineScope(context) makes, under the name its callers use, see ev.d_2. */
public class BoundScope extends ev.d_2 {
    public BoundScope(CoroutineContext context) {
        super(context);
    }
}
