/*
 * Serializable check-in record; attempts starts at 0 and date defaults to construction time in
 * epoch milliseconds.
 */
package com.allevan.pelvalia.elvetix

import kotlinx.serialization.Serializable

@Serializable
data class ElvetixCheckIn(
    val checkInUrl: String,
    val moduleId: String,
    val project: String,
    var attempts: Int = 0,
    val date: Long = System.currentTimeMillis(),
)
