/*
 * A CoroutineScope that keeps the context of the scope that CoroutineScope(context) builds.
 */
package ev;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** kotlinx.coroutines' ContextScope under the shrinker's name: the scope CoroutineScope(context) makes. */
public class d_2 implements CoroutineScope {
    public final CoroutineContext coroutineContext;

    public d_2(CoroutineContext context) {
        // Going through CoroutineScope(context) rather than storing the context directly adds a
        // Job when the given context has none.
        this.coroutineContext = CoroutineScopeKt.CoroutineScope(context).getCoroutineContext();
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }

    @Override
    public String toString() {
        // The text names only the context, as in CoroutineScope(coroutineContext=...).
        return "CoroutineScope(coroutineContext=" + coroutineContext + ')';
    }
}
