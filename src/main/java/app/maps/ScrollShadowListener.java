/*
 * Shows or hides a shadow under a header as the content scrolls, by swapping the header's
 * StateListAnimator between two animators owned by the fragment. The fragment's isShadowVisible
 * flag is shared state that records which animator was applied last. Because of that flag, the
 * add-shadow animator is set only once each time the content leaves the top. Both animators must
 * be set on the fragment before the first scroll.
 */
package app.maps;

import android.animation.StateListAnimator;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import mapbinding.LocationDetailBinding;

public final class ScrollShadowListener implements View.OnScrollChangeListener {
    public final LocationDetailBinding container;
    public final LocationDetailFragment host;

    public ScrollShadowListener(LocationDetailBinding container, LocationDetailFragment host) {
        this.container = container;
        this.host = host;
    }

    @Override // android.view.View.OnScrollChangeListener
    public final void onScrollChange(View view, int i, int i2, int i3, int i4) {
        LocationDetailFragment fragment = this.host;
        // i2 is the new vertical scroll position. At 0, the top, the shadow is removed on every
        // callback, whatever the flag says.
        if (i2 == 0) {
            StateListAnimator stateListAnimator = fragment.animationRemoveShadow;
            if (stateListAnimator == null) {
                // An unset animator throws here, so the flag and the header stay unchanged.
                Intrinsics.throwUninitializedPropertyAccessException("animationRemoveShadow");
                throw null;
            }
            fragment.isShadowVisible = false;
            this.container.header.setStateListAnimator(stateListAnimator);
        } else if (!fragment.isShadowVisible) {
            StateListAnimator stateListAnimator2 = fragment.animationAddShadow;
            if (stateListAnimator2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("animationAddShadow");
                throw null;
            }
            fragment.isShadowVisible = true;
            this.container.header.setStateListAnimator(stateListAnimator2);
        }
    }
}
