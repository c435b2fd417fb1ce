/*
 * Room database exposing six DAO accessors. Its companion flow holds an optional file, and
 * RoomDatabaseHelper rebuilds the database from that file whenever the flow changes.
 */
package com.allevan.event.dao

import app.activity2.RoomContentActivityRepository
import eventinfo.EventInfoDao
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.room.RoomDatabase
import performers.PerformerDao
import scheduleitems.ScheduleItemDao
import stages.StageDao
import timeslots.TimeSlotDao
import java.io.File

abstract class EventDatabase : RoomDatabase() {

    abstract fun contentActivityDao(): RoomContentActivityRepository

    abstract fun scheduleItemDao(): ScheduleItemDao

    abstract fun eventInfoDao(): EventInfoDao

    abstract fun timeSlotDao(): TimeSlotDao

    abstract fun stageDao(): StageDao

    abstract fun performerDao(): PerformerDao

    companion object {
        /**
         * Starts as null, which means the database is built without a prepopulated file. Each
         * later value is a file to seed a rebuilt database.
         */
        val databaseHolder: MutableStateFlow<File?> = MutableStateFlow(null)
    }
}
