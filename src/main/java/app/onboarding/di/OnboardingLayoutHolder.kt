package app.onboarding.di

import v4.Layout

/** The onboarding layout the container builds for an onboarding context (its one parameter). */
class OnboardingLayoutHolder(val layout: Layout?)
