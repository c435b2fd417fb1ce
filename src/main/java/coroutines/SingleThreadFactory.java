package coroutines;

import java.util.concurrent.ThreadFactory;

/** The thread factory of kotlinx.coroutines' newSingleThreadContext: one daemon thread. */
public class SingleThreadFactory implements ThreadFactory {
    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable);
        thread.setDaemon(true);
        return thread;
    }
}
