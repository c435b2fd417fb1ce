package d2;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

/** kotlinx.coroutines' SupervisorJob() under the shrinker's name: c() is a new supervisor job with no parent. */
public final class y_2 {
    private y_2() {
    }

    public static Job c() {
        return SupervisorKt.SupervisorJob(null);
    }
}
