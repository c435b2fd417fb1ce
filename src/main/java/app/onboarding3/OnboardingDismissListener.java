package app.onboarding3;

import androidx.fragment.app.FragmentManager;

import navigation.FeatureNavigationFragment;

import v4.Feature;
import v4.Fragment;
import v4.FragmentBackStackListener;

import runtime.ObjectRef;

/**
 * Waits for the onboarding page to attach, then unregisters itself and asks the page to present,
 * optionally by name.
 */
public final class OnboardingDismissListener implements FragmentBackStackListener {
    public final Feature backStackEntry;
    public final ObjectRef pageReference;
    public final FeatureNavigationFragment onboardingPage;
    public final boolean showAppOnboarding;

    public OnboardingDismissListener(FeatureNavigationFragment onboardingPageVar, ObjectRef ref, Feature back, boolean onboarding) {
        this.onboardingPage = onboardingPageVar;
        this.pageReference = ref;
        this.backStackEntry = back;
        this.showAppOnboarding = onboarding;
    }

    @Override
    public final void onAttachFragment(FragmentManager fragmentManager, Fragment fragment) {
        // This is a reference comparison, so only the exact page instance captured at construction
        // triggers the work. Other fragments that attach are ignored.
        if (fragment == onboardingPage) {
            // Unregister this listener once the onboarding page is attached
            FragmentBackStackListener resRef = (FragmentBackStackListener)pageReference.element;
            // Removal is skipped while the holder is still empty.
            if (resRef != null) {
                fragmentManager.q.remove(resRef);
            }

            // null is passed as the name when app onboarding is not to be shown.
            String name = showAppOnboarding ? "appOnboardingFragment" : null;
            onboardingPage.presentNamedWhenReady(name, backStackEntry);
        }
    }
}
