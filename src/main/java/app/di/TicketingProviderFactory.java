/*
 * Returns kotlinx.serialization serializers chosen by kind. Kind 0 gives a list of Ticket, kind 1
 * a map from String keys to service settings, and any other kind a list of strings. Each call
 * builds a new serializer.
 */
package app.di;

import com.allevan.core.services.manager.ServicesConfiguration;
import com.allevan.ticketing.providers.showclix.DispatchedShowclixTickets;
import com.allevan.ticketing.providers.showclix.Ticket;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class TicketingProviderFactory implements Function0 {
    public final int kind;

    public TicketingProviderFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The companion value is not used afterwards. The element serializer comes from
                // Ticket, not from DispatchedShowclixTickets.
                DispatchedShowclixTickets.Companion companion = DispatchedShowclixTickets.Companion;
                return new ArrayListSerializer(Ticket.Companion.serializer());
            case 1:
                ServicesConfiguration.Companion companion2 = ServicesConfiguration.Companion;
                // LinkedHashMapSerializer decodes into a LinkedHashMap, so entries keep their
                // order. Keys use the String serializer and values the Settings serializer.
                return new LinkedHashMapSerializer(StringSerializer.INSTANCE, ServicesConfiguration.Settings.Companion.serializer());
            default:
                // Covers 2 and every other value, negatives included.
                return new ArrayListSerializer(StringSerializer.INSTANCE);
        }
    }
}
