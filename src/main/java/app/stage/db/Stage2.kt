package app.stage.db

/** A row of the event database's StageEntity table. */
data class Stage2(
    val id: Long,
    val stageOrder: Int?,
    val name: String,
    val subtitle: String?,
    val stageDetailLink: String?,
    val photos: List<String>,
    val tags: List<String>
)

