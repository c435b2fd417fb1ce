/*
 * Holds a list of interests plus screen texts; every field has a default.
 */
package app.serialization

internal data class InterestsState(
    val title: String = "",
    val subtitle: String? = null,
    @JvmField val buttonTitle: String = "",
    @JvmField val interests: List<InterestState> = emptyList(),
    val nextEnabled: Boolean = true
)
