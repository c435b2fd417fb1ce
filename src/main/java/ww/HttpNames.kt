/*
 * Gives retrofit2's HttpException the alias n_2 in this package.
 */
package ww

typealias n_2 = retrofit2.HttpException
