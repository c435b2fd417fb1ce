package schedule.actions;

/**
 * Runs the scroll task only when enabled; the flag is fixed at construction, so a disabled
 * instance never does anything.
 */
public final class OptionalTask implements Runnable {
    public final boolean enabled;
    public final ScrollToSessionTask task;

    public OptionalTask(boolean enabled, ScrollToSessionTask task) {
        this.enabled = enabled;
        this.task = task;
    }

    @Override
    public final void run() {
        if (enabled) task.invoke();
    }
}
