package stages

import app.stage.db.Stage2

/** The event database's DAO over its StageEntity rows. */
interface StageDao {
    fun insert(stages: ArrayList<Stage2>)

    fun getStageById(id: Long): Stage2?
}

/** Its implementation over the database, as EventDatabase_Impl builds it. */
typealias StageDao_Impl = app.stage.db.StageStore
