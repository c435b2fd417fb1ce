/*
 * Gives rk.Feature, with its parameter type kept, the name FeatureDefinition.
 */
package featuredef

typealias FeatureDefinition<P> = rk.Feature<P>
