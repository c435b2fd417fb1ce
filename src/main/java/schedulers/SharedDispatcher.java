package schedulers;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Dispatchers.IO, which shares the Default threads, under the name its callers use, see gv.b_2. */
public class SharedDispatcher {
    public static final CoroutineDispatcher Default = Dispatchers.getIO();
}
