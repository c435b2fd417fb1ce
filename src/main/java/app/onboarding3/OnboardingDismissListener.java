/*
 * Waits for one specific navigation fragment to attach and then starts its presentation. The
 * listener to unregister comes from a shared ObjectRef that the caller fills. The reference may
 * still be empty when the callback runs. Once the target fragment attaches, the listener is
 * removed, and the fragment is asked to present. It passes the back stack fragment and either the
 * app onboarding name or null.
 */
package app.onboarding3;

import androidx.fragment.app.FragmentManager;

import navigation.FeatureNavigationFragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentOnAttachListener;


import kotlin.jvm.internal.Ref.ObjectRef;

public final class OnboardingDismissListener implements FragmentOnAttachListener {
    public final Fragment backStackEntry;
    public final ObjectRef pageReference;
    public final FeatureNavigationFragment onboardingPage;
    public final boolean showAppOnboarding;

    public OnboardingDismissListener(FeatureNavigationFragment onboardingPageVar, ObjectRef ref, Fragment back, boolean onboarding) {
        this.onboardingPage = onboardingPageVar;
        this.pageReference = ref;
        this.backStackEntry = back;
        this.showAppOnboarding = onboarding;
    }

    @Override
    public final void onAttachFragment(FragmentManager fragmentManager, Fragment fragment) {
        // Identity comparison, so every other fragment attaching to the same manager is ignored
        // and the listener stays registered.
        if (fragment == onboardingPage) {
            // Unregister this listener once the onboarding page is attached
            FragmentOnAttachListener resRef = (FragmentOnAttachListener)pageReference.element;
            // The reference may not be filled yet; removal is skipped then, and the listener stays
            // registered for later attaches.
            if (resRef != null) {
                fragmentManager.removeFragmentOnAttachListener(resRef);
            }

            // Without app onboarding the name is null, which leaves the choice of what to present
            // to presentNamedWhenReady.
            String name = showAppOnboarding ? "appOnboardingFragment" : null;
            onboardingPage.presentNamedWhenReady(name, backStackEntry);
        }
    }
}
