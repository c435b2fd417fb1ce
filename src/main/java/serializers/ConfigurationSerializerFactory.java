package serializers;

import com.allevan.core.content.ota.OTAContent;
import com.allevan.lorroren.widgets.initializer.CardCollectionItemStyle;
import com.allevan.maps.recipe.MapsConfiguration;

import io.sentry.c3_2;

import ov.m0_2;
import ov.v1_2;

/**
 * Creates the location detail map serializer (kind 0), the item style serializer (kind 1)
 * or the OTA content type serializer.
 */
public final class ConfigurationSerializerFactory implements yr.a_2 {
    public final int kind;

    public ConfigurationSerializerFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        // Kinds 2 and above all take the default branch.
        switch (kind) {
            case 0:
                // Kind 0 gives a map serializer with v1_2.a keys and location detail values.
                return new m0_2<>(v1_2.a, MapsConfiguration.Location.Companion.serializer());
            case 1:
                return CardCollectionItemStyle.Companion.serializer();
            default:
                // The enum serializer is built from the qualified name and every OTA content type
                // constant.
                return c3_2.d("com.allevan.core.content.ota.OTAContent.Type", OTAContent.Type.values());
        }
    }
}
