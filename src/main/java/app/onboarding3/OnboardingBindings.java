/*
 * Binding factories picked by kind: 0 creates a new OnboardingState for a singleton binding, 1
 * returns the value already held by a Binding, and any other kind builds an
 * OnboardingPageCompletionCondition that refers to the AppStateStore type through the builder.
 */
package app.onboarding3;

import app.core.AppStateStore;

import scope.BindingScope;

import com.allevan.lorroren.onboarding.pages.OnboardingPageCompletionCondition;

import kotlin.reflect.KClass;

import kotlin.Unit;

import values.Binding;

import binding.BindingBuilder;
import binding.BindingKey;

import params.BindingArgs;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import runtime.Reflection;

public final class OnboardingBindings implements Function2 {
    public final int kind;

    public OnboardingBindings(int i) {
        kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                BindingBuilder bindingBuilder = (BindingBuilder) obj;
                // Both arguments are null-checked before use, so a null builder or null args
                // throws here instead of producing an object.
                Intrinsics.checkNotNullParameter(bindingBuilder, "$this$bindSingleton");
                Intrinsics.checkNotNullParameter((BindingArgs)obj2, "it");
                return new app.onboarding3.OnboardingState();
            case 1:
                // Only the Binding argument supplies the result; the scope is cast but not read,
                // and a non-Binding second argument fails the cast.
                BindingScope bindingScope = (BindingScope) obj;
                return ((Binding)obj2).value;
            default:
                BindingBuilder bindingBuilder2 = (BindingBuilder) obj;
                Intrinsics.checkNotNullParameter(bindingBuilder2, "$this$bindCondition");
                Intrinsics.checkNotNullParameter((BindingArgs)obj2, "it");
                KClass<AppStateStore> appStateStoreKClass = Reflection.factory.getOrCreateKotlinClass(AppStateStore.class);
                // The condition receives an oq.a_2 built from the AppStateStore class, this
                // builder and Unit as the qualifier.
                return new OnboardingPageCompletionCondition(new oq.a_2<>(appStateStoreKClass, bindingBuilder2, Unit.INSTANCE));
        }
    }
}
