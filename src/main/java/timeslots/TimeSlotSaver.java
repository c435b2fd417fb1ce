/*
 * Inserts a list of time slots, given at construction, through the database's timeSlotAdapter on
 * the connection passed to invoke, and returns Unit.
 */
package timeslots;

import kotlin.jvm.functions.Function1;
import java.util.ArrayList;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import androidx.sqlite.SQLiteConnection;

public final class TimeSlotSaver implements Function1 {
    public final ScheduleDatabase database;
    public final ArrayList timeSlots;

    public TimeSlotSaver(ScheduleDatabase scheduleDatabase, ArrayList arrayList) {
        this.database = scheduleDatabase;
        this.timeSlots = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection _connection = (SQLiteConnection) obj;
        // A null connection fails here before any insert is attempted.
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        // The whole list goes to the adapter in a single insert call on this connection.
        this.database.timeSlotAdapter.insert(_connection, this.timeSlots);
        return Unit.INSTANCE;
    }
}
