/*
 * Adapts the DAO's stage fill to a callback: the DAO and connection are captured once, and each
 * call to k fills the LongSparseArray passed as arg and returns Unit.
 */
package app.schedule.query;

import androidx.sqlite.SQLiteConnection;

import kotlin.Unit;

import androidx.collection.LongSparseArray;

import yr.l_2;

import kotlin.jvm.internal.Intrinsics;

public final class RelationMapLoader implements l_2 {
    public final ScheduleDaoImpl dao;
    public final SQLiteConnection connection;

    public RelationMapLoader(ScheduleDaoImpl dao, SQLiteConnection connection) {
        this.dao = dao;
        this.connection = connection;
    }

    @Override
    public final Object k(Object arg) {
        LongSparseArray tmpMap = (LongSparseArray) arg;
        Intrinsics.checkNotNullParameter(tmpMap, "_tmpMap");
        dao.fillStages(this.connection, tmpMap);
        return Unit.INSTANCE;
    }
}
