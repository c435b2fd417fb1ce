/*
 * Supplies one of three values on demand, chosen by the kind fixed at construction: 0 gives a list
 * serializer for tickets, 1 gives a set serializer of longs, and any other kind gives the base
 * value of the default color node.
 */
package app.factories;

import com.allevan.event.schedule.viewmodel.ScheduleAction;
import com.allevan.lorroren.color.ColorNode;
import com.allevan.ticketing.providers.showclix.data.ShowclixFetchedTickets;

import kotlin.jvm.functions.Function0;
import serializers.ListSerializer;
import serializers.LongSerializer;
import serializers.SetSerializer;

public final class ConstructorSupplier implements Function0 {
    public final int kind;

    public ConstructorSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ShowclixFetchedTickets.Companion companion = ShowclixFetchedTickets.Companion;
                return new ListSerializer<>(ShowclixFetchedTickets.Ticket.$serializer.INSTANCE);
            case 1:
                ScheduleAction.MyScheduleIdsUpdated.Companion companion2 = ScheduleAction.MyScheduleIdsUpdated.Companion;
                return new SetSerializer<>(LongSerializer.INSTANCE);
            // Any kind other than 0 or 1 falls through here, so negative or unexpected values
            // still return the default color.
            default:
                return ColorNode.Defaults.get().base.value;
        }
    }
}
