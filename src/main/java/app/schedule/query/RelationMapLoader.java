package app.schedule.query;

import kr.Unit;

import r.n_2;

import yr.l_2;

import zr.Intrinsics;

/**
 * Fills stages into the map passed to k, using the connection fixed at construction.
 */
public final class RelationMapLoader implements l_2 {
    public final ScheduleDaoImpl dao;
    public final x5.a_2 connection;

    public RelationMapLoader(ScheduleDaoImpl dao, x5.a_2 connection) {
        this.dao = dao;
        this.connection = connection;
    }

    @Override
    public final Object k(Object arg) {
        n_2 tmpMap = (n_2) arg;
        Intrinsics.e(tmpMap, "_tmpMap");
        dao.fillStages(this.connection, tmpMap);
        return Unit.INSTANCE;
    }
}
