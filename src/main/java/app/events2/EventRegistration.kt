package app.events2

/**
 * Holds stateful parameter providers.
 */
internal val tabBarStateProvider = lazy { TabBarStateProvider() }

/**
 * Each provider is created on first access and then reused for the rest of the process.
 */
private val interestsProvider by lazy { InterestsProvider() }

private val screenStateProvider by lazy { ScreenStateProvider() }
