/*
 * Creates a new single-thread ExecutorService on each call and returns a coroutine scope whose
 * dispatcher runs on that one thread, so tasks sent to it run one at a time.
 */
package app.core.setup;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import yr.p_2;

import kotlin.jvm.internal.Intrinsics;

import zu.d0_2;
import kotlinx.coroutines.ExecutorsKt;

public final class SingleThreadExecutorFactory implements p_2 {
    @Override
    public final Object q(Object receiver, Object args) {
        oq.c_2 its = (oq.c_2) receiver;
        mq.a_2 it = (mq.a_2) args;
        // Both null checks run before the executor exists, so a null argument creates no thread.
        Intrinsics.checkNotNullParameter(its, "$this$bindSingleton");
        Intrinsics.checkNotNullParameter(it, "it");
        ExecutorService service = Executors.newSingleThreadExecutor();
        Intrinsics.checkNotNullExpressionValue(service, "newSingleThreadExecutor(...)");
        // Scope running on a dispatcher backed by the single-thread executor
        return d0_2.a(ExecutorsKt.from(service));
    }
}
