/*
 * Gives rk.Feature the name LayoutFactory here, keeping its parameter P.
 */
package layout

typealias LayoutFactory<P> = rk.Feature<P>
