package onboarding;

import com.allevan.lorroren.onboarding.OnboardingContext;

import java.util.Arrays;

import container.Container;
import container.ScopedContainer;

import di.Injector;

import kotlin.Unit;

import onboardingflow.OnboardingViewModel;

import parameters.Parameters;

import resolution.Resolutions;

import kotlin.jvm.internal.Intrinsics;

/**
 * Supplier shared by two call sites, selected by {@link #kind}:
 * 0 resolves the {@link OnboardingViewModel} for an {@link OnboardingFragment}.
 */
public final class OnboardingSuppliers implements yr.a_2 {
    public final int kind;
    public final Object target;

    public OnboardingSuppliers(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object a() {
        // Both fields are read into locals once, and each branch casts the target to the type it
        // expects.
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    OnboardingFragment fragment = (OnboardingFragment) target;
                    Container container = Injector.container();
                    OnboardingContext context = fragment.onboardingContext;
                    // A missing context fails here, before any resolution. If
                    // Intrinsics.throwUninitializedPropertyAccessException returns, throw null raises a
                    // NullPointerException.
                    if (context == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("onboardingContext");
                        throw null;
                    }
                    // The context is the only parameter the view model binding receives.
                    Object[] os = {context};
                    kotlin.Unit unit = Unit.INSTANCE;
                    kotlin.reflect.KClass viewModelClass = zr.f0_2.a.b(OnboardingViewModel.class);
                    Parameters parameters = new Parameters(Arrays.copyOf(os, 1));
                    return (OnboardingViewModel) Resolutions.unwrap(((ScopedContainer) container).get(viewModelClass, unit, parameters));
                }
            default:
                // Every other kind's target, kf.m_2 (its f.c() result), is declared nowhere.
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
