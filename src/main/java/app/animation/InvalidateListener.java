package app.animation;

import android.animation.ValueAnimator;

/**
 * Redraws the drawable on every animator frame, so each new animated value gets shown.
 */
public final class InvalidateListener implements ValueAnimator.AnimatorUpdateListener {

    public final AnimatedDrawable drawable;

    public InvalidateListener(AnimatedDrawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator it) {
        this.drawable.invalidateSelf();
    }
}
