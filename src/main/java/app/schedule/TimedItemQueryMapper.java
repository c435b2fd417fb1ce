/*
 * Maps its argument according to kind. Kind 0 reads field b.q of a TimedScheduleItem. Other kinds
 * count the workspec rows that have content URI triggers and a state outside 2, 3 and 5. Any
 * throwable is passed on unchanged.
 */
package app.schedule;

import com.allevan.event.data.TimedScheduleItem;

public final class TimedItemQueryMapper implements yr.l_2 {
    public final int kind;

    public TimedItemQueryMapper(int i) {
        this.kind = i;
    }

    @Override
    public final Object k(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    TimedScheduleItem timedScheduleItem = (TimedScheduleItem) obj;
                    return timedScheduleItem.b.q;
                default:
                    x5.a_2 connection = (x5.a_2) obj;
                    x5.c_2 statement = connection.v1("Select COUNT(*) FROM workspec WHERE LENGTH(content_uri_triggers)<>0 AND state NOT IN (2, 3, 5)");
                    int count;
                    try {
                        // When statement.n1() is false the count falls back to 0. Otherwise column
                        // 0 is read as a long and cast to int. The finally block closes the
                        // statement even if reading throws.
                        count = statement.n1() ? (int) statement.getLong(0) : 0;
                    } finally {
                        statement.close();
                    }
                    return count;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
