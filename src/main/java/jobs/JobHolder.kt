package jobs

import kotlinx.coroutines.Job

/** Holds a running [job], cleared when it completes. */
class JobHolder {
    @JvmField
    var job: Job? = null
}
