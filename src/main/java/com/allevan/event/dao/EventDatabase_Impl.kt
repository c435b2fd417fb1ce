/*
 * Concrete Room database for schema version 1. Each DAO getter returns an implementation built
 * lazily over this database. Opening is handed to EventDatabaseOpenCallback, and change tracking
 * covers five entity tables. initializeTracker exposes the protected tracker set-up, so that
 * callback can run it on the live connection. No auto-migrations, migration specs or type
 * converters are declared.
 */
package com.allevan.event.dao

import app.activity2.RoomContentActivityRepository
import contentactivities.RoomContentActivityRepository_Impl
import app.event.dao.EventDatabaseOpenCallback
import eventinfo.EventInfoDao
import eventinfo.EventInfoDao_Impl
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import kotlin.reflect.KClass
import androidx.room.RoomOpenDelegate
import androidx.room.InvalidationTracker
import performers.PerformerDao
import performers.PerformerDao_Impl
import scheduleitems.ScheduleItemDao
import scheduleitems.ScheduleItemDao_Impl
import stages.StageDao
import stages.StageDao_Impl
import timeslots.TimeSlotDao
import timeslots.TimeSlotDao_Impl

@Suppress("ClassName", "RedundantSuppression")
class EventDatabase_Impl : EventDatabase() {

    companion object {
        /** The schema version the open delegate is made with. */
        const val VERSION = 1
    }

    /**
     * Kotlin's lazy is synchronized by default, so concurrent first calls to a getter share one
     * DAO instance and never build two.
     */
    private val contentActivityDaoLazy: Lazy<RoomContentActivityRepository> = lazy {
        RoomContentActivityRepository_Impl(this)
    }
    private val scheduleItemDaoLazy: Lazy<ScheduleItemDao> = lazy {
        ScheduleItemDao_Impl(this)
    }
    private val eventInfoDaoLazy: Lazy<EventInfoDao> = lazy {
        EventInfoDao_Impl(this)
    }
    private val timeSlotDaoLazy: Lazy<TimeSlotDao> = lazy {
        TimeSlotDao_Impl(this)
    }
    private val stageDaoLazy: Lazy<StageDao> = lazy {
        StageDao_Impl(this)
    }
    private val performerDaoLazy: Lazy<PerformerDao> = lazy {
        PerformerDao_Impl(this)
    }

    override fun createOpenDelegate(): RoomOpenDelegate = EventDatabaseOpenCallback(this)

    /**
     * Both maps stay empty because the schema declares no full-text shadow tables and no views.
     */
    override fun createInvalidationTracker(): InvalidationTracker {
        val shadowTablesMap = LinkedHashMap<String, String>()
        val viewTables = LinkedHashMap<String, Set<String>>()
        // The tracker observes changes only in the tables named here.
        return InvalidationTracker(
            this,
            shadowTablesMap,
            viewTables,
            "ContentActivityEntity",
            "ScheduleItemEntity",
            "TimeSlotEntity",
            "StageEntity",
            "PerformerEntity",
        )
    }

    /**
     * Both the spec set and the migration list are empty, so Room has no automatic migrations to
     * run.
     */
    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = LinkedHashSet()

    override fun createAutoMigrations(
        autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>,
    ): List<Migration> = arrayListOf()

    /**
     * Maps each DAO interface to the converter classes it needs. Every list is empty, so no
     * converter has to be supplied when the database is built.
     */
    override fun getRequiredTypeConverterClasses(): LinkedHashMap<KClass<*>, List<KClass<*>>> {
        val daoClassMap = LinkedHashMap<KClass<*>, List<KClass<*>>>()
        daoClassMap[RoomContentActivityRepository::class] =
            emptyList<KClass<*>>()
        daoClassMap[ScheduleItemDao::class] =
            emptyList<KClass<*>>()
        daoClassMap[EventInfoDao::class] =
            emptyList<KClass<*>>()
        daoClassMap[TimeSlotDao::class] =
            emptyList<KClass<*>>()
        daoClassMap[StageDao::class] =
            emptyList<KClass<*>>()
        daoClassMap[PerformerDao::class] =
            emptyList<KClass<*>>()
        return daoClassMap
    }

    override fun clearAllTables() {
        // Keep this list in step with the names passed to InvalidationTracker in g().
        val entityNames = arrayOf(
            "ContentActivityEntity",
            "ScheduleItemEntity",
            "TimeSlotEntity",
            "StageEntity",
            "PerformerEntity"
        )
        // The false argument tells Room the tables have no foreign keys to handle while it deletes
        // their rows.
        performClear(false, *entityNames)
    }

    /** Lets the open delegate, a separate class here, reach the protected tracker set-up. */
    fun initializeTracker(connection: SQLiteConnection) = internalInitInvalidationTracker(connection)

    /**
     * The first call builds the repository, and every later call returns that same instance.
     */
    override fun contentActivityDao(): RoomContentActivityRepository =
        contentActivityDaoLazy.value

    override fun scheduleItemDao(): ScheduleItemDao =
        scheduleItemDaoLazy.value

    override fun eventInfoDao(): EventInfoDao =
        eventInfoDaoLazy.value

    override fun timeSlotDao(): TimeSlotDao =
        timeSlotDaoLazy.value

    override fun stageDao(): StageDao =
        stageDaoLazy.value

    override fun performerDao(): PerformerDao =
        performerDaoLazy.value
}
