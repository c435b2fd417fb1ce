/*
 * Produces one value per numeric kind: a StartSerializer, a status-bar style serializer or a
 * serializer for a list of strings, while kind 1 always throws.
 */
package app.bindings4;

import com.allevan.core.services.manager.ServicesConfiguration;
import com.allevan.core.services.manager.StartSerializer;
import com.allevan.lorroren.color.DefaultColors;

import kotlin.jvm.functions.Function0;
import serializers.ListSerializer;
import serializers.StringSerializer;

public final class AppBindings implements Function0 {
    public final int kind;

    public AppBindings(int kind) {
        this.kind = kind;
    }

    // kind selects which value is produced
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // getClass() only references the companion, and its result is discarded.
                ServicesConfiguration.Start.Companion.getClass();
                return new StartSerializer();
            case 1:
                // Kind 1 never yields a value, so any caller invoking it gets an
                // IllegalStateException.
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 2:
                DefaultColors.StatusBar.Companion.getClass();
                return DefaultColors.StatusBar.Style.Companion.serializer();
            // Every kind other than 0, 1 and 2, negatives included, lands here.
            default:
                return new ListSerializer<>(StringSerializer.INSTANCE);
        }
    }
}
