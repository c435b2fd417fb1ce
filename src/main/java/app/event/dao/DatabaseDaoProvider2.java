/*
 * Each call to a() creates a new ScheduleDao backed by the held EventDatabase_Impl. No instance is
 * kept, so every call yields a distinct object over the same database.
 */
package app.event.dao;

import app.schedule.db.ScheduleDao;

import com.allevan.event.dao.EventDatabase_Impl;

import yr.a_2;

public final class DatabaseDaoProvider2 implements a_2 {
    public final EventDatabase_Impl database;

    public DatabaseDaoProvider2(EventDatabase_Impl database) {
        this.database = database;
    }

    @Override
    public final Object a() {
        EventDatabase_Impl db = this.database;
        int version = EventDatabase_Impl.VERSION;
        return new ScheduleDao(db);
    }
}
