/*
 * Builds OnboardingDependencies for a singleton binding. It looks up the onboarding configuration
 * store and the recipe repository from the binding by class key with the Unit tag, then passes
 * both to the constructor.
 */
package app.onboarding.di;

import com.allevan.lorroren.onboarding.recipe.OnboardingConfigurationStore;

import kotlin.Unit;

import ku.c1_2;

import recipes.RecipeRepository;

import yr.p_2;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardingRecipeBinder implements p_2 {
    @Override
    public final Object q(Object receiver, Object argument) {
        oq.c_2 binding = (oq.c_2) receiver;
        mq.a_2 p = (mq.a_2) argument;
        Intrinsics.checkNotNullParameter(binding, "$this$bindSingleton");
        Intrinsics.checkNotNullParameter(p, "it");
        // The configuration store is resolved before the recipe repository and is only cast when
        // it is passed to the constructor.
        Object configurationStore = c1_2.b(binding.b(zr.f0_2.a.b(OnboardingConfigurationStore.class), Unit.INSTANCE, new mq.a_2(new Object[0])));
        return new OnboardingDependencies((OnboardingConfigurationStore) configurationStore, (RecipeRepository) c1_2.b(binding.b(zr.f0_2.a.b(RecipeRepository.class), Unit.INSTANCE, new mq.a_2(new Object[0]))));
    }
}
