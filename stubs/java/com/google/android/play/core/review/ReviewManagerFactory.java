/*
 * STAND-IN for Google Play's in-app review service (the Play Store is not here): compiled with the tests, in the
 * place of the review library's factory of this name. Its review manager answers as Play does for an install that
 * was not reviewed and not paid for: the review flow is granted and completes without a review given (the
 * library's own FakeReviewManager), and each step is logged.
 */
package com.google.android.play.core.review;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.testing.FakeReviewManager;

public final class ReviewManagerFactory {
    private ReviewManagerFactory() {}

    public static ReviewManager create(Context context) {
        FakeReviewManager fake = new FakeReviewManager(context);
        return new ReviewManager() {
            @Override
            public Task<ReviewInfo> requestReviewFlow() {
                Log.w("PlayReview", "review flow requested: granted (unreviewed, unpaid install)");
                return fake.requestReviewFlow();
            }

            @Override
            public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
                Log.w("PlayReview", "review flow launched: completed, no review given");
                return fake.launchReviewFlow(activity, reviewInfo);
            }
        };
    }
}
