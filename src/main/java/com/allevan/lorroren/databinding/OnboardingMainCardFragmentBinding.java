/*
 * Holds the main card page's views, each looked up by id under a FrameLayout root when the binding
 * is built. The title and description are text views, the dots are a custom indicator, and the
 * button is drawn by a Compose view. inflate is the only way to get a binding, because the
 * constructor is private.
 */
package com.allevan.lorroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import app.ui.views.DotsIndicatorView;
import com.leap.breyerfest.R;

/**
 * The main card page's view binding (layout onboarding_main_card_fragment): its toolbar, the image behind the card,
 * the card with its title, description, page dots and the button's composition.
 */
public final class OnboardingMainCardFragmentBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final Toolbar onboardingToolbar;
    public final ImageView onboardingMainCardImageFullScreen;
    /**
     * Typed as a plain View, so callers can use only View members on the card container without a
     * cast.
     */
    public final View onboardingMainCardContainer;
    public final TextView onboardingMainCardTitleView;
    public final TextView onboardingMainCardDescriptionView;
    public final DotsIndicatorView onboardingMainCardDotsIndicatorView;
    /**
     * Hosts the composition that draws the card's action button, so the button is set through
     * setContent rather than as a classic view.
     */
    public final ComposeView onboardingMainCardPrimaryActionCompose;

    /**
     * Each lookup searches the whole tree under the root, so the ids must be unique in the layout.
     */
    private OnboardingMainCardFragmentBinding(FrameLayout rootView) {
        this.rootView = rootView;
        this.onboardingToolbar = rootView.findViewById(R.id.onboardingToolbar);
        this.onboardingMainCardImageFullScreen = rootView.findViewById(R.id.onboardingMainCardImageFullScreen);
        this.onboardingMainCardContainer = rootView.findViewById(R.id.onboardingMainCardContainer);
        this.onboardingMainCardTitleView = rootView.findViewById(R.id.onboardingMainCardTitleView);
        this.onboardingMainCardDescriptionView = rootView.findViewById(R.id.onboardingMainCardDescriptionView);
        this.onboardingMainCardDotsIndicatorView = rootView.findViewById(R.id.onboardingMainCardDotsIndicatorView);
        this.onboardingMainCardPrimaryActionCompose = rootView.findViewById(R.id.onboardingMainCardPrimaryActionCompose);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static OnboardingMainCardFragmentBinding inflate(LayoutInflater inflater) {
        // The cast requires the layout's root element to be a FrameLayout; any other root fails
        // here with a ClassCastException. Inflating without a parent leaves attaching to the
        // caller.
        return new OnboardingMainCardFragmentBinding((FrameLayout) inflater.inflate(R.layout.onboarding_main_card_fragment, null, false));
    }
}
