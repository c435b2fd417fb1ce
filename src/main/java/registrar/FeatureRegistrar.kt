/*
 * Lets this package's files call rk.FeatureRegistrar by this name.
 */
package registrar

typealias FeatureRegistrar = rk.FeatureRegistrar
