package rk

import com.allevan.lorroren.navigation.feature.info.FeatureKey
import kq.LogSink
import mq.Parameters
import nq.DependencyContainer
import nq.Lifetime
import resolver.FeatureInfoProvider

/** Binds the feature made by [factory] as a [FeatureInfoProvider] under [key], where the resolver looks it up. */
fun DependencyContainer.registerFeature(key: FeatureKey, factory: Function<Any?>) =
    define(FeatureInfoProvider::class, Lifetime.PROVIDER, key) { (factory as () -> Any?)() }

/** As above, for a definition that gets the environment and the lookup's parameters. */
fun DependencyContainer.registerFeature(key: FeatureKey, definition: LogSink.(Parameters) -> Any?) =
    define(FeatureInfoProvider::class, Lifetime.PROVIDER, key, definition)

object FeatureRegistrar {
    fun registerFeature(registry: DependencyContainer, key: FeatureKey, activityFactory: Function<Any?>) =
        registry.registerFeature(key, activityFactory)

    fun registerFeature(registry: DependencyContainer, key: FeatureKey, factory: LogSink.(Parameters) -> Any?) =
        registry.registerFeature(key, factory)

    fun register(registry: DependencyContainer, key: FeatureKey, factory: Function<Any?>) = registry.registerFeature(key, factory)

    fun register(registry: DependencyContainer, key: FeatureKey, factory: LogSink.(Parameters) -> Any?) =
        registry.registerFeature(key, factory)
}
