/*
 * Predicate over schedule items: k casts its argument to TimedScheduleItem, passes its b.p to
 * ht.b_2.l and returns a Boolean telling whether that result equals the stored date-time.
 */
package app.schedule;

import com.allevan.event.data.TimedScheduleItem;

import java.time.ZonedDateTime;

public final class DateMatchPredicate implements yr.l_2 {
    public final ZonedDateTime dateTime;

    public DateMatchPredicate(ZonedDateTime dateTime) {
        this.dateTime = dateTime;
    }

    @Override
    public final Object k(Object obj) {
        TimedScheduleItem timedScheduleItem = (TimedScheduleItem) obj;
        return ht.b_2.l(timedScheduleItem.b.p).equals(this.dateTime);
    }
}
