package gv;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** kotlinx.coroutines' IO dispatcher under the shrinker's name: p is Dispatchers.IO. */
public class b_2 {
    public static final CoroutineDispatcher p = Dispatchers.getIO();
}
