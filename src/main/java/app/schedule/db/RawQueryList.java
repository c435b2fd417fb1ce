package app.schedule.db;

import java.util.ArrayList;

import n5.f0_2;

import yr.l_2;

import zr.m_2;

/**
 * Runs caller-supplied SQL and maps each result row with the dao's toScheduleItem.
 */
public final class RawQueryList implements l_2 {
    public final String $sql;
    public final f0_2 $statement;
    public final ScheduleDao $dao;

    public RawQueryList(String sql, f0_2 statement, ScheduleDao dao) {
        this.$sql = sql;
        this.$statement = statement;
        this.$dao = dao;
    }

    @Override
    public final Object k(Object obj) {
        x5.a_2 _connection = (x5.a_2) obj;
        m_2.e(_connection, "_connection");
        x5.c_2 _stmt = _connection.v1(this.$sql);
        try {
            // Arguments must be bound before the first step, because stepping is what executes the
            // statement.
            this.$statement.b.k(_stmt);
            ArrayList _result = new ArrayList();
            while (_stmt.n1()) {
                _result.add(this.$dao.toScheduleItem(_stmt));
            }
            return _result;
        } finally {
            // The statement is closed even if mapping a row throws.
            _stmt.close();
        }
    }
}
