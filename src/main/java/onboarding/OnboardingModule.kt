package onboarding

/** What an account provider hands out for its account (AccountProvider.module); the provider's own module implements it. */
interface OnboardingModule
