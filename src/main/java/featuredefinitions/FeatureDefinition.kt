/*
 * Gives rk.Feature, with its parameter type kept, the name FeatureDefinition.
 */
package featuredefinitions

typealias FeatureDefinition<P> = rk.Feature<P>
