/*
 * Joins config's BuildConfigProvider name to buildconfig.BuildConfigProvider for this package's
 * files.
 */
package config

typealias BuildConfigProvider = buildconfig.BuildConfigProvider
