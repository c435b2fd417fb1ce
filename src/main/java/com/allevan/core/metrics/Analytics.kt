package com.allevan.core.metrics

/** An analytics event's name, like "inbox/item_tap" (null for a key a provider names itself). */
data class AnalyticsEventName(val name: String? = null) {
    companion object
}

/** An analytics event's parameter, like "label" (null for a key a provider names itself). */
data class AnalyticsParameter(val name: String? = null) {
    // an unnamed key is itself alone (the screen's class and name keys: one map holds both)
    override fun equals(other: Any?) = this === other || name != null && other is AnalyticsParameter && other.name == name

    override fun hashCode() = name?.hashCode() ?: System.identityHashCode(this)

    companion object
}

/**
 * Where analytics events go: a provider logs an event's name with its parameters (a null value: not
 * given). The files call it logEvent, trackEvent, log and add; each forwards to logEvent.
 */
interface AnalyticsProvider {
    fun logEvent(name: AnalyticsEventName, args: Map<AnalyticsParameter, String?>)

    fun trackEvent(name: AnalyticsEventName, args: Map<AnalyticsParameter, String?>) = logEvent(name, args)

    fun log(name: AnalyticsEventName, args: Map<AnalyticsParameter, String?>) = logEvent(name, args)

    fun add(name: AnalyticsEventName, args: Map<AnalyticsParameter, String?>) = logEvent(name, args)
}

/**
 * An analytics event: hands its name and parameters to a provider. The files name that step send,
 * register, provide, dispatchTo or track: each forwards to the next, and an event overrides one.
 */
interface AnalyticsEvent {
    fun send(provider: AnalyticsProvider) = register(provider)

    fun register(provider: AnalyticsProvider) = provide(provider)

    fun provide(provider: AnalyticsProvider) = dispatchTo(provider)

    fun dispatchTo(provider: AnalyticsProvider) = track(provider)

    fun track(provider: AnalyticsProvider) {}
}
