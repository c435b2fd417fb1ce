/*
 * Joins config's ConfigurationStore name to app.config.ConfigurationStore, keeping its type
 * parameter.
 */
package config

typealias ConfigurationStore<T> = app.config.ConfigurationStore<T>
