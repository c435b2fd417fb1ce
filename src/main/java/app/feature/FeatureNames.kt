package app.feature

/** The onboarding feature's name for a feature. */
typealias BaseFeature<P> = rk.Feature<P>
