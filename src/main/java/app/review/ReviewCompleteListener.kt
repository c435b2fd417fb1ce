package app.review

import android.app.Activity
import com.allevan.lorroren.appreview.localstorage.AppReviewRequest
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import java.time.Instant
import reviewcondition.ReviewConditionDefaults

/**
 * Once the review flow's request completes: when it succeeded, the review flow is launched on
 * [activity] and the request (the app's version, now) is recorded for CanRequestAppReviewCondition.
 */
class ReviewCompleteListener(private val command: RequestAppReviewCommand, private val activity: Activity) :
    OnCompleteListener<ReviewInfo> {

    override fun onComplete(task: Task<ReviewInfo>) {
        if (!task.isSuccessful) return
        command.reviewFacade.launchReviewFlow(activity, task.result)
        ReviewConditionDefaults.lastRequest(command.commandScope)
            .set(AppReviewRequest(command.reviewManager.libraryVersion(), Instant.now()))
    }
}
