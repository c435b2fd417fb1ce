/*
 * Declares lazily created providers; tabBarStateProvider is the Lazy itself, so it is read through
 * value.
 */
package app.events2

/**
 * Holds stateful parameter providers.
 */
internal val tabBarStateProvider = lazy { TabBarStateProvider(0) }

private val interestsProvider by lazy { InterestsProvider(2) }

private val screenStateProvider by lazy { ScreenStateProvider() }
