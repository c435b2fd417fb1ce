package com.allevan.core.services.iplocation

import kotlinx.serialization.Serializable

/** The restricted area an IP location falls in, by the name the IP location endpoint gives it. */
@Serializable
@JvmInline
value class RestrictedArea(val name: String)
