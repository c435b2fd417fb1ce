/*
 * Returns a value picked by the kind and source fixed at construction. Kind 0 gives the onboarding
 * page content from a login fragment's layout data, and any other kind gives a new q_2 built on a
 * WorkDatabase_Impl. Source is cast per branch, so a mismatched pair fails with a
 * ClassCastException.
 */
package app.ui.wiring;

import androidx.work.impl.WorkDatabase_Impl;

import com.allevan.ticketing.providers.showclix.login.ShowclixLoginOnboardingLayoutData;

import kotlin.jvm.functions.Function0;

import q6.q_2;

public final class ShowclixLoginSupplier implements Function0<Object> {

    public final int kind;
    public final Object source;

    public ShowclixLoginSupplier(Object source, int i) {
        kind = i;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object src = this.source;
        switch (kind) {
            case 0:
                {
                    ShowclixLoginFragment fragment = (ShowclixLoginFragment) src;
                    ShowclixLoginFragment.Companion companion = ShowclixLoginFragment.Companion;
                    // The layout data must be a ShowclixLoginOnboardingLayoutData or the cast
                    // throws.
                    return ((ShowclixLoginOnboardingLayoutData) fragment.getLayoutData()).onboardingPageLayoutData.content;
                }
            default:
                {
                    WorkDatabase_Impl database = (WorkDatabase_Impl) src;
                    return new q_2(database);
                }
        }
    }
}
