package qg

/** An activity of the event, as the activity repository gives it. */
data class Activity(
    val id: Long,
    val name: String,
    val subtitle: String?,
    val description: String?,
    val photos: List<String>,
    val tags: List<String>,
    val order: Int?,
)
