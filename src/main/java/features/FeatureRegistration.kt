/*
 * Registers features on a DependencyContainer in two forms: extensions named feature, and plain
 * registerFeature functions that take the container as their first argument.
 */
package features

import com.allevan.lorroren.navigation.feature.info.FeatureKey
import kq.LogSink
import mq.Parameters
import nq.DependencyContainer
import rk.registerFeature

// The feature registration helpers (rk.registerFeature) under this package's names.
fun DependencyContainer.feature(key: FeatureKey, factory: Function<Any?>) = registerFeature(key, factory)

fun DependencyContainer.feature(key: FeatureKey, factory: LogSink.(Parameters) -> Any?) = registerFeature(key, factory)

/**
 * Does the same as feature(key, factory), for callers that pass the container as an argument.
 */
fun registerFeature(registry: DependencyContainer, key: FeatureKey, factory: Function<Any?>) = registry.registerFeature(key, factory)

/**
 * The plain form for a factory run with a LogSink receiver and given the lookup's Parameters.
 */
fun registerFeature(registry: DependencyContainer, key: FeatureKey, factory: LogSink.(Parameters) -> Any?) =
    registry.registerFeature(key, factory)

typealias FeatureRegistrar = rk.FeatureRegistrar
