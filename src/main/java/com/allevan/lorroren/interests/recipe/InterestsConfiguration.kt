package com.allevan.lorroren.interests.recipe

import kotlinx.serialization.Serializable

/** The interests the user can pick from, as the content's interests recipe gives them. */
@Serializable
data class InterestsConfiguration(
    val interests: List<Interest>,
) {
    /** One interest: its id (what the picked set and IsAnInterestCondition hold) and its name. */
    @Serializable
    data class Interest(
        val id: String,
        val name: String,
    )
}
