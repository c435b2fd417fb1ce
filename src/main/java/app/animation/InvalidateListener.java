/*
 * Redraws a drawable on each animation frame: every value update from the animator calls
 * invalidateSelf on the drawable given at construction.
 */
package app.animation;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

public final class InvalidateListener implements ValueAnimator.AnimatorUpdateListener {

    public final Drawable drawable;

    public InvalidateListener(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator it) {
        this.drawable.invalidateSelf();
    }
}
