/*
 * Implements a no-argument supplier whose task is chosen by the kind fixed at construction. Kind 0
 * takes a SchedulerInput and clears the system job scheduler of pending jobs. It then resets the
 * scheduled state of the stored work specs and hands work to the input's workers again through
 * Schedulers.scheduleWork. Kind 1 runs an Action. Any other kind maps a TextStyles.Style to a text
 * appearance resource id. Kinds 0 and 1 return the VoidResult singleton, and the style branch
 * returns the id boxed as an Integer.
 */
package work.scheduling;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Build;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;

import actions.Action;

import com.allevan.lorroren.textstyle.subsystem.TextStyles;
import com.leap.breyerfest.R;

import kotlin.jvm.functions.Function0;
import jobs.JobSchedulerHelper;
import jobs.JobSchedulerUtils;

import lang.UnmatchedBranchException;
import lang.VoidResult;

public final class SwitchProvider implements Function0 {
    /**
     * 0 reschedules work, 1 runs an action, and any other value maps a text style.
     */
    public final int kind;
    public final Object source;

    public SwitchProvider(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object source = this.source;

        Object result;
        switch (kind) {
            case 0: {
                SchedulerInput input = (SchedulerInput) source;
                WorkDatabase workDatabase = input.database;
                Context context = input.context;

                // On API level 34 and above, every job on the scheduler from JobSchedulerHelper is
                // cancelled first; the per-job loop below still runs on all levels.
                if (Build.VERSION.SDK_INT >= 34) {
                    JobScheduler allJobsScheduler = JobSchedulerHelper.getJobScheduler(context);
                    allJobsScheduler.cancelAll();
                }

                // Looked up by its service name string; the cast requires the returned service to
                // be a JobScheduler.
                JobScheduler jobScheduler = (JobScheduler) context.getSystemService("jobscheduler");
                ArrayList pendingJobs = JobSchedulerUtils.getPendingJobs(context, jobScheduler);
                // A null or empty pending list skips the cancel loop.
                if (pendingJobs != null && !pendingJobs.isEmpty()) {
                    for (JobInfo info : (ArrayList<JobInfo>) pendingJobs) {
                        // One cancel call per pending job, by its id.
                        JobSchedulerUtils.cancelJob(jobScheduler, info.getId());
                    }
                }

                // Order is jobs cancelled, then scheduled state reset on work specs, then scheduleWork,
                // which returns at once if input.workers is null or empty.
                workDatabase.workSpecDao().resetScheduledState();
                // Runs on the calling thread, so invoke returns only after scheduling has been
                // handed to the workers.
                Schedulers.scheduleWork(input.configuration, workDatabase, input.workers);
                result = VoidResult.INSTANCE;
                break;
            }
            // The source must be an Action; whatever invoke returns is discarded and VoidResult is
            // returned instead.
            case 1:
                ((Action) source).invoke();
                result = VoidResult.INSTANCE;
                break;
            default: {
                int style;
                // Maps by ordinal, so the cases depend on the enum's declaration order, and
                // reordering its constants changes which appearance each style gets; for example
                // ordinal 3 gives TitleM and ordinal 17 gives FootnoteS.
                switch (((TextStyles.Style) source).ordinal()) {
                    case 0:
                        style = R.style.TextAppearance_TextStyle_LargeTitle;
                        break;
                    case 1:
                        style = R.style.TextAppearance_TextStyle_TitleXL;
                        break;
                    case 2:
                        style = R.style.TextAppearance_TextStyle_TitleL;
                        break;
                    case 3:
                        style = R.style.TextAppearance_TextStyle_TitleM;
                        break;
                    case 4:
                        style = R.style.TextAppearance_TextStyle_TitleS;
                        break;
                    case 5:
                        style = R.style.TextAppearance_TextStyle_TitleXS;
                        break;
                    case 6:
                        style = R.style.TextAppearance_TextStyle_HeadlineL;
                        break;
                    case 7:
                        style = R.style.TextAppearance_TextStyle_HeadlineM;
                        break;
                    case 8:
                        style = R.style.TextAppearance_TextStyle_HeadlineS;
                        break;
                    case 9:
                        style = R.style.TextAppearance_TextStyle_BodyXL;
                        break;
                    case 10:
                        style = R.style.TextAppearance_TextStyle_BodyL;
                        break;
                    case 11:
                        style = R.style.TextAppearance_TextStyle_BodyM;
                        break;
                    case 12:
                        style = R.style.TextAppearance_TextStyle_BodyS;
                        break;
                    case 13:
                        style = R.style.TextAppearance_TextStyle_BodyXS;
                        break;
                    case 14:
                        style = R.style.TextAppearance_TextStyle_CaptionL;
                        break;
                    case 15:
                        style = R.style.TextAppearance_TextStyle_CaptionS;
                        break;
                    case 16:
                        style = R.style.TextAppearance_TextStyle_FootnoteM;
                        break;
                    case 17:
                        style = R.style.TextAppearance_TextStyle_FootnoteS;
                        break;
                    // An ordinal past 17 throws instead of falling back to a default appearance.
                    default:
                        throw new UnmatchedBranchException();
                }

                // The int resource id is boxed to an Integer to serve as the Object result.
                result = style;
            }
        }

        return result;
    }
}
