/*
 * Gives rk.Feature, with its parameter type kept, the name Feature.
 */
package featurekit

typealias Feature<P> = rk.Feature<P>
