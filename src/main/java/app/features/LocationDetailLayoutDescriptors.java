/*
 * Returns one of four values by kind: a ListSerializer of DisplayableTag for 0,
 * Presets.createDefault() for 1, Boolean.TRUE for 2, and a ListSerializer of strings for any other
 * kind.
 */
package app.features;

import com.allevan.core.content.initialcontent.RunConfiguration;
import com.allevan.lorroren.tags.DisplayableTag;
import com.allevan.maps.locationdetail.LocationDetailLayoutData;

import compose.ProvidableLocal;

import kotlin.jvm.functions.Function0;
import material.MaterialLocals;

import presets.Presets;

import serializers.ListSerializer;
import serializers.StringSerializer;

public final class LocationDetailLayoutDescriptors implements Function0 {
    /**
     * Selects the case in invoke; values outside 0 to 2 all get the string list serializer.
     */
    public final int kind;

    public LocationDetailLayoutDescriptors(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    LocationDetailLayoutData.Companion companion = LocationDetailLayoutData.Companion;
                    return new ListSerializer<>(DisplayableTag.$serializer.INSTANCE);
                }
            case 1:
                return Presets.createDefault();
            case 2:
                {
                    ProvidableLocal local = MaterialLocals.local;
                    // Returns the same boxed TRUE on every call, whatever the state.
                    return Boolean.TRUE;
                }
            default:
                {
                    RunConfiguration.Content.Companion companion = RunConfiguration.Content.Companion;
                    return new ListSerializer<>(StringSerializer.INSTANCE);
                }
        }
    }
}
