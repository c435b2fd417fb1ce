/*
 * Two extensions on DependencyContainer that pass a feature key and its factory to registerFeature
 * unchanged.
 */
package feature

import com.allevan.lorroren.navigation.feature.info.FeatureKey
import kq.LogSink
import mq.Parameters
import nq.DependencyContainer
import rk.registerFeature

// The feature registration helpers (rk.registerFeature) under this package's names.
fun DependencyContainer.registerFeature(key: FeatureKey, factory: Function<Any?>) = registerFeature(key, factory)

/**
 * This overload takes a factory run with a LogSink receiver and given the lookup's Parameters.
 */
fun DependencyContainer.registerFeature(key: FeatureKey, factory: LogSink.(Parameters) -> Any?) = registerFeature(key, factory)
