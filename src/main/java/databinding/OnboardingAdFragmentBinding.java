/*
 * Holds the ad page's two views, found by id in the inflated onboarding_ad_fragment layout, whose
 * root is cast to FrameLayout. inflate passes no parent, so the root is not attached and gets no
 * layout parameters; the caller adds it to a container itself.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.leap.breyerfest.R;

/** The ad page's view binding (layout onboarding_ad_fragment): the ad's image and the close button. */
public final class OnboardingAdFragmentBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final ImageView ivDalvoNex;
    public final FloatingActionButton fabCloseDalvoNex;

    private OnboardingAdFragmentBinding(FrameLayout rootView) {
        this.rootView = rootView;
        this.ivDalvoNex = rootView.findViewById(R.id.ivDalvoNex);
        this.fabCloseDalvoNex = rootView.findViewById(R.id.fabCloseDalvoNex);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static OnboardingAdFragmentBinding inflate(LayoutInflater inflater) {
        // The cast throws ClassCastException if the layout's root is not a FrameLayout.
        return new OnboardingAdFragmentBinding((FrameLayout) inflater.inflate(R.layout.onboarding_ad_fragment, null, false));
    }
}
