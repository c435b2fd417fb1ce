package zu;

import kotlinx.coroutines.CoroutineStart;

/** kotlinx.coroutines' CoroutineStart values under the shrinker's name. */
public class e0_2 {
    public static final CoroutineStart DEFAULT = CoroutineStart.DEFAULT;
    public static final CoroutineStart UNDISPATCHED = CoroutineStart.UNDISPATCHED;
}
