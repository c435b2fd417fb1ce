package gv;

import kotlinx.coroutines.CoroutineDispatcher;

/** Dispatchers.IO under the name its callers use, see b_2. */
public class BackgroundDispatcher extends b_2 {
    public static final CoroutineDispatcher INSTANCE = p;
}
