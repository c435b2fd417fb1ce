package dispatch;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Dispatchers.IO under the name its callers use, see gv.b_2. */
public class BackgroundDispatcher {
    public static final CoroutineDispatcher CONTEXT = Dispatchers.getIO();
}
