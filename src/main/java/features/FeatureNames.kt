/*
 * Two names for rk.Feature: FeatureProvider fixes its parameter to Any, FeatureDescriptor keeps it
 * generic.
 */
package features

typealias FeatureProvider = rk.Feature<Any>
typealias FeatureDescriptor<P> = rk.Feature<P>
