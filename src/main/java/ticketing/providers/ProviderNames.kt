/*
 * Gives this package the ticketing library's ProviderInfo under the same name.
 */
package ticketing.providers

typealias ProviderInfo = com.allevan.ticketing.providers.ProviderInfo
