package onboardingflow

import app.onboarding.di.OnboardingLayoutHolder
import com.allevan.lorroren.onboarding.OnboardingContext
import injection.LogProvider
import parameters.ParamsHolder
import resolution.getOrThrow
import v4.FeatureRoute

/**
 * The onboarding shown before a feature: the layout the container's [OnboardingLayoutHolder] gives
 * for the context, as the onboarding feature resolves it.
 */
object OnboardingEntry {
    fun newInstance(context: OnboardingContext): FeatureRoute =
        LogProvider.locator().resolve(OnboardingLayoutHolder::class, Unit, ParamsHolder(context)).getOrThrow().layout
            ?: throw IllegalStateException("No onboarding layout for ${context.redirectionHash}")
}
