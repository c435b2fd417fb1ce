/*
 * Each call to a() builds a new RoomContentActivityRepository on the held EventDatabase_Impl.
 * Nothing is cached here, so repeated calls return separate objects that share one database.
 */
package app.event.dao;

import app.activity2.RoomContentActivityRepository;

import com.allevan.event.dao.EventDatabase_Impl;

import yr.a_2;

public final class DatabaseDaoProvider1 implements a_2 {
    public final EventDatabase_Impl database;

    public DatabaseDaoProvider1(EventDatabase_Impl database) {
        this.database = database;
    }

    @Override
    public final Object a() {
        EventDatabase_Impl db = this.database;
        return new RoomContentActivityRepository(db);
    }
}
