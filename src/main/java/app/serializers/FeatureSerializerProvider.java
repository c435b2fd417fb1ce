package app.serializers;

import com.allevan.maps.geomap.data.MapData;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ArrayListSerializer;

/**
 * Supplies a list serializer for MapData.Feature elements, and builds a new one on every call.
 */
public final class FeatureSerializerProvider implements Function0 {
    @Override
    public final Object invoke() {
        // Reading the companion makes sure the owning class is initialised first.
        MapData.Companion companion = MapData.Companion;
        return new ArrayListSerializer(MapData.Feature.$serializer.INSTANCE);
    }
}
