package pagehost

/** The ad page factory's name for an onboarding page's layout, joined to it. */
typealias PageHostFragment = app.layout.MainActionCardHost
