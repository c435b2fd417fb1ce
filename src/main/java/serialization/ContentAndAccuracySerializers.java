/*
 * Supplies one of two serializers, chosen by kind. Kind 0 gives a serializer for lists of strings;
 * any other value gives the Accuracy serializer from its companion.
 */
package serialization;

import com.allevan.core.location.recipe.Accuracy;
import com.allevan.core.location.recipe.LocationConfiguration;

import kotlin.jvm.functions.Function0;
import serializers.ListSerializer;
import serializers.StringSerializer;

public final class ContentAndAccuracySerializers implements Function0 {
    // Selects which serializer invoke() returns.
    public final int kind;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // A new list serializer is built on each call.
                return new ListSerializer<>(StringSerializer.INSTANCE);
            // Every nonzero kind, including negative values, returns the Accuracy serializer.
            default:
                LocationConfiguration.Companion companion2 = LocationConfiguration.Companion;
                return Accuracy.Companion.serializer();
        }
    }

    public ContentAndAccuracySerializers(int i) {
        this.kind = i;
    }
}
