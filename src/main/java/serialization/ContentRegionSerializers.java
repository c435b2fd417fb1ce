/*
 * Supplies a value chosen by kind. Kind 0 gives a list-of-strings serializer and kind 1 a
 * list-of-Region serializer. Any other kind returns whatever ValueFactory.create produces.
 */
package serialization;

import com.allevan.core.location.recipe.LocationConfiguration;
import com.allevan.core.location.recipe.Region;
import com.allevan.event.performers.content.ContentPerformer;

import factories.ValueFactory;

import kotlin.jvm.functions.Function0;
import serializers.ListSerializer;
import serializers.StringSerializer;

public final class ContentRegionSerializers implements Function0 {
    // Selects which value invoke() returns.
    public final int kind;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ContentPerformer.Companion companion = ContentPerformer.Companion;
                // Each call builds a new ListSerializer wrapping the string serializer.
                return new ListSerializer<>(StringSerializer.INSTANCE);
            case 1:
                LocationConfiguration.Companion companion2 = LocationConfiguration.Companion;
                // Elements use the generated Region serializer instance.
                return new ListSerializer<>(Region.$serializer.INSTANCE);
            default:
                // Every kind other than 0 and 1 reaches this branch.
                return ValueFactory.create();
        }
    }

    public ContentRegionSerializers(int i) {
        this.kind = i;
    }
}
