package eventinfo

/**
 * The event database's joined schedule queries (each item with its time slot and stage); the first commit's
 * DatabaseDaoProvider4 builds app.schedule.query.ScheduleDaoImpl over the database for it.
 */
typealias EventInfoDao = app.schedule.query.ScheduleDao

/** Its implementation over the database, as EventDatabase_Impl builds it. */
typealias EventInfoDao_Impl = app.schedule.query.ScheduleDaoImpl
