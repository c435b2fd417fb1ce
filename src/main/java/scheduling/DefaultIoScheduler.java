package scheduling;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** kotlinx.coroutines' DefaultIoScheduler (Dispatchers.IO) under the name its callers use, see gv.b_2. */
public class DefaultIoScheduler {
    public static final CoroutineDispatcher INSTANCE = Dispatchers.getIO();
}
