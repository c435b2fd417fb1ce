/*
 * Reads the redirection hash from the fragment's onboarding context on every call. When the
 * context has none, it substitutes one built from the fallback feature key with a null second
 * value.
 */
package onboarding;

import com.allevan.lorroren.navigation.feature.info.FeatureKey;
import com.allevan.lorroren.navigation.layout.RedirectionHash;
import com.allevan.lorroren.onboarding.OnboardingContext;

import features.FallbackFeature;

import kotlin.jvm.internal.Intrinsics;

/**
 * Supplies the redirection of the onboarding context, falling back to the default feature.
 */
public final class RedirectionHashProvider implements yr.a_2 {
    public final OnboardingFragment fragment;

    public RedirectionHashProvider(OnboardingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object a() {
        OnboardingContext context = fragment.onboardingContext;
        // An unset context fails before anything is read, and throw null raises a
        // NullPointerException should the helper ever return.
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onboardingContext");
            throw null;
        }
        RedirectionHash redirectionHash = context.getRedirectionHash();
        // The fallback hash is built anew on each call rather than shared.
        if (redirectionHash == null) {
            FeatureKey featureKey = FallbackFeature.featureKey;
            redirectionHash = new RedirectionHash(featureKey, null);
        }
        return redirectionHash;
    }
}
