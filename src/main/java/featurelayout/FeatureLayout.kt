/*
 * Gives v4.FeatureLayout the name FeatureLayout in this package.
 */
package featurelayout

typealias FeatureLayout = v4.FeatureLayout
