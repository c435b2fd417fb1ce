/*
 * Each call to a() returns a new ScheduleDaoImpl wrapping the held EventDatabase_Impl. No instance
 * is retained, so repeated calls give separate objects that all use the same database.
 */
package app.event.dao;

import app.schedule.query.ScheduleDaoImpl;

import com.allevan.event.dao.EventDatabase_Impl;

import yr.a_2;

public final class DatabaseDaoProvider4 implements a_2 {
    public final EventDatabase_Impl database;

    public DatabaseDaoProvider4(EventDatabase_Impl database) {
        this.database = database;
    }

    @Override
    public final Object a() {
        EventDatabase_Impl db = this.database;
        int version = EventDatabase_Impl.VERSION;
        return new ScheduleDaoImpl(db);
    }
}
