/*
 * Each call to a() builds a new PerformerDao_Impl on the held EventDatabase_Impl. Nothing is
 * cached, so each call returns a distinct object bound to that shared database.
 */
package app.event.dao;

import com.allevan.event.dao.EventDatabase_Impl;

import performers.PerformerDao_Impl;

import yr.a_2;

public final class DatabaseDaoProvider5 implements a_2 {
    public final EventDatabase_Impl database;

    public DatabaseDaoProvider5(EventDatabase_Impl database) {
        this.database = database;
    }

    @Override
    public final Object a() {
        EventDatabase_Impl db = this.database;
        int version = EventDatabase_Impl.VERSION;
        return new PerformerDao_Impl(db);
    }
}
