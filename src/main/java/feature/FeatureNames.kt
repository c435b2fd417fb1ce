/*
 * Four names for rk.Feature: two fix its parameter to Any, two keep it generic.
 */
package feature

typealias Feature = rk.Feature<Any>
typealias FeatureDefinition<P> = rk.Feature<P>
typealias LayoutFeature<P> = rk.Feature<P>
typealias BaseFeature = rk.Feature<Any>
