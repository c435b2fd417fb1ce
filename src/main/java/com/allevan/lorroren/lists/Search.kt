/*
 * Serializable search target given only as a route link string.
 */
package com.allevan.lorroren.lists

import kotlinx.serialization.Serializable

@Serializable
data class Search(val onTapRouteLink: String)
