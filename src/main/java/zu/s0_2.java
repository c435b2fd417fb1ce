package zu;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** kotlinx.coroutines' Dispatchers under the shrinker's name: a is Dispatchers.Default. */
public class s0_2 {
    public static final CoroutineDispatcher a = Dispatchers.getDefault();
}
