/*
 * Pairs a ScheduledTask with its ViewHandlerHost so that dispose removes the task from that host's
 * handler. Dispose keeps no state, so a second call only repeats the removal.
 */
package app.ui.callbacks;

import concurrency.Disposable;
import concurrency.ScheduledTask;

public final class RemoveCallbackAction implements Disposable {
    public final ViewHandlerHost host;
    public final ScheduledTask task;

    public RemoveCallbackAction(ViewHandlerHost host, ScheduledTask task) {
        this.host = host;
        this.task = task;
    }

    @Override // concurrency.Disposable
    public final void dispose() {
        ScheduledTask task = this.task;
        this.host.handler.removeCallbacks(task);
    }
}
