/*
 * In one database transaction, scheduleWork reads the work already marked as scheduled and the
 * newly eligible work up to the configured limit, stamps both with the clock's time and reads the
 * full eligible set. After the transaction ends, direct schedulers receive the combined first list
 * and all other schedulers receive the full set.
 */
package work.scheduling;

import androidx.work.Configuration;
import androidx.work.impl.WorkDatabase;

import java.util.List;

import app.work.Logger;

import app.work.Clock;

import work.model.WorkSpec;
import work.model.WorkSpecDao;

/**
 * Marks eligible work as scheduled and hands it to the given schedulers.
 */
public final class Schedulers {

    public static final String TAG = Logger.tagWithPrefix("Schedulers");

    // The time is taken from the given clock.
    public static void setLastScheduleTime(WorkSpecDao workSpecDao, Clock tClock, List<WorkSpec> scheduledWork) {
        if (scheduledWork.size() > 0) {
            long now = tClock.currentTimeMillis();
            for (WorkSpec workSpec : scheduledWork) {
                workSpecDao.setLastScheduleTime(workSpec.id, now);
            }
        }
    }

    public static void scheduleWork(Configuration configuration, WorkDatabase workDatabase, List<Task> schedulers) {

        // A null or empty scheduler list returns before any database access, so no schedule time
        // is written.
        if (schedulers == null || schedulers.size() == 0) {
            return;
        }
        List<WorkSpec> eligibleWorkSpecs;
        List<WorkSpec> allEligibleWorkSpecs;
        WorkSpecDao workSpecDao = workDatabase.workSpecDao();

        // The reads and time writes share one transaction: setTransactionSuccessful is reached
        // only if none of them throws, and endTransaction runs in either case.
        workDatabase.beginTransaction();
        try {
            List<WorkSpec> scheduledWork = workSpecDao.getScheduledWork();
            setLastScheduleTime(workSpecDao, configuration.getClock(),scheduledWork);
            eligibleWorkSpecs = workSpecDao.getEligibleWorkSpecs(configuration.getMaxSchedulerLimit());
            setLastScheduleTime(workSpecDao, configuration.getClock(),eligibleWorkSpecs);
            // Already-scheduled specs are appended after the new ones, so direct schedulers
            // receive both groups.
            eligibleWorkSpecs.addAll(scheduledWork);
            allEligibleWorkSpecs = workSpecDao.getAllEligibleWorkSpecs();
            workDatabase.setTransactionSuccessful();
        } finally {
            workDatabase.endTransaction();
        }

        // Both dispatch blocks run after the transaction has ended, outside it.
        if (eligibleWorkSpecs.size() > 0) {

            WorkSpec[] eligibleArray = eligibleWorkSpecs.toArray(new WorkSpec[0]);

            // Delegate to the underlying schedulers.
            for (Task scheduler : schedulers) {
                // Each scheduler receives exactly one of the two arrays, chosen by isDirect.
                if (scheduler.isDirect())
                    scheduler.schedule(eligibleArray);
            }
        }

        if (allEligibleWorkSpecs.size() > 0) {

            WorkSpec[] enqueuedArray = allEligibleWorkSpecs.toArray(new WorkSpec[0]);

            // Delegate to the underlying schedulers.
            for (Task scheduler : schedulers) {
                if (!scheduler.isDirect())
                    scheduler.schedule(enqueuedArray);
            }
        }
    }
}
