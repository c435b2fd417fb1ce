/*
 * Gives rk.Feature the name FeatureBase, keeping its type parameter.
 */
package base

typealias FeatureBase<P> = rk.Feature<P>
