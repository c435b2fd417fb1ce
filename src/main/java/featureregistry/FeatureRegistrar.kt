/*
 * Gives rk.FeatureRegistrar the name FeatureRegistrar in this package.
 */
package featureregistry

typealias FeatureRegistrar = rk.FeatureRegistrar
