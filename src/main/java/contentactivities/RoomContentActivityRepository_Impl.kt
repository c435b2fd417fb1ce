package contentactivities

/** EventDatabase_Impl's name for the activities DAO's implementation, joined to it. */
typealias RoomContentActivityRepository_Impl = app.activity2.RoomContentActivityRepository
