package ev;

import kotlin.coroutines.CoroutineContext;

/** The scope CoroutineScope(context) makes, under the name its callers use, see d_2. */
public class TaskScope extends d_2 {
    public TaskScope(CoroutineContext context) {
        super(context);
    }
}
