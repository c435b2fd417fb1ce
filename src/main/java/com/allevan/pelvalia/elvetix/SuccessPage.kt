package com.allevan.pelvalia.elvetix

import kotlinx.serialization.Serializable

/** The check-in's success page: the link its button opens. */
@Serializable
data class SuccessPage(@JvmField val redirectUrl: String? = null)
