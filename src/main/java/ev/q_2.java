package ev;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** kotlinx.coroutines' MainDispatcherLoader under the shrinker's name: a is Dispatchers.Main. */
public class q_2 {
    public static final MainCoroutineDispatcher a = Dispatchers.getMain();
}
