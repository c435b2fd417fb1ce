package zu;

import ev.d_2;
import kotlin.coroutines.CoroutineContext;

/** kotlinx.coroutines' CoroutineScopeKt under the shrinker's name: a is CoroutineScope(context). */
public class d0_2 {
    public static d_2 a(CoroutineContext context) {
        return new d_2(context);
    }
}
