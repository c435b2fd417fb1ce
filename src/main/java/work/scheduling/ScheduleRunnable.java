/*
 * Stores the schedulers, processor, configuration and database given at construction. When run, it
 * calls start with the processor's token on each scheduler in list order, and only then calls
 * Schedulers.scheduleWork. Every scheduler is therefore started before any work is handed to it.
 */
package work.scheduling;

import androidx.work.Configuration;
import androidx.work.impl.WorkDatabase;

import java.util.List;

import work.model.Processor;

/**
 * Passes the processor's token to each scheduler, then schedules eligible work on them.
 */

@SuppressWarnings("ClassCanBeRecord")
public final class ScheduleRunnable implements Runnable {

    public final Processor mProcessor;
    public final List<Task> mSchedulers;
    public final WorkDatabase mWorkDatabase;
    public final Configuration mConfiguration;

    public ScheduleRunnable(
            List<Task> schedulers,
            Processor processor,
            Configuration configuration,
            WorkDatabase database) {
        mSchedulers = schedulers;
        mProcessor = processor;
        mConfiguration = configuration;
        mWorkDatabase = database;
    }

    @Override
    public void run() {
        for (Task scheduler : mSchedulers) {
            scheduler.start(mProcessor.token);
        }
        Schedulers.scheduleWork(mConfiguration, mWorkDatabase, mSchedulers);
    }
}
