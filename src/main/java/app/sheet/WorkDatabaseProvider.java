/*
 * Zero-argument function with two jobs chosen by kind. Kind 0 gets a database from
 * SheetFragment.provideDatabase. Any other kind runs a ScheduleTask for a ScheduleRequest inside a
 * WorkDatabase transaction. It then passes the request's configuration, database and work specs to
 * Schedulers.scheduleWork.
 */
package app.sheet;

import androidx.work.impl.WorkDatabase;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import scheduling.ScheduleRequest;
import work.scheduling.Schedulers;

import tasks.ScheduleTask;

import transactions.TransactionRunnable;

public final class WorkDatabaseProvider implements Function0 {
    public final int kind;
    public final Object owner;

    public WorkDatabaseProvider(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.owner;
        switch (i) {
            case 0:
                return SheetFragment.provideDatabase((SheetFragment) obj);
            default:
                ScheduleRequest scheduleRequest = (ScheduleRequest) obj;
                WorkDatabase workDatabase = scheduleRequest.database;
                // If the request holds no database, this throws a NullPointerException naming
                // getWorkDatabase before any task is created.
                Intrinsics.checkNotNullExpressionValue(workDatabase, "getWorkDatabase(...)");
                ScheduleTask scheduleTask = new ScheduleTask(workDatabase, scheduleRequest);
                workDatabase.runInTransaction(new TransactionRunnable(scheduleTask, 1));
                // Scheduling happens only after runInTransaction returns, so the task's database
                // writes come first; if the transaction throws, nothing is scheduled.
                Schedulers.scheduleWork(scheduleRequest.configuration, scheduleRequest.database, scheduleRequest.workSpecs);
                return Unit.INSTANCE;
        }
    }
}
