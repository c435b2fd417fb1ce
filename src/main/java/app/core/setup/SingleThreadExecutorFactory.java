package app.core.setup;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import yr.p_2;

import zr.m_2;

import zu.d0_2;
import kotlinx.coroutines.ExecutorsKt;

public final class SingleThreadExecutorFactory implements p_2 {
    @Override
    public final Object q(Object receiver, Object args) {
        oq.c_2 its = (oq.c_2) receiver;
        mq.a_2 it = (mq.a_2) args;
        m_2.e(its, "$this$bindSingleton");
        m_2.e(it, "it");
        // Each call makes a new single-thread executor, so tasks sent through the returned scope
        // run one after another.
        ExecutorService service = Executors.newSingleThreadExecutor();
        m_2.d(service, "newSingleThreadExecutor(...)");
        // Scope running on a dispatcher backed by the single-thread executor
        return d0_2.a(ExecutorsKt.from(service));
    }
}
