package app.ui.callbacks;

import concurrency.ResumableTask;

import io.sentry.ndk.NativeScope;

import kotlin.Unit;

/**
 * Kind 0 resumes the task in first on the host in second, passing Unit.INSTANCE. Any other kind removes
 * the tag named by second from the native scope.
 */
public final class TaskRunner implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public TaskRunner(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ((ResumableTask) this.first).resumeIn((ViewHandlerHost) this.second, Unit.INSTANCE);
                return;
            default:
                // null check on the native scope before the static call
                ((io.sentry.android.ndk.e_2) this.first).b.getClass();
                NativeScope.nativeRemoveTag((String) this.second);
                return;
        }
    }
}
