/*
 * Returns one kind of value per instance, fixed by selector: the schedule defaults for 0, a
 * serializer holder for 1, and the default palette color for any other value.
 */
package schedule.actions;

import com.allevan.core.recipe.CoreConfiguration;
import com.allevan.lorroren.color.ColorNode;

import defaults.ScheduleDefaults;

import kotlin.reflect.KProperty;

import serializers.SerializerHolder;
import serializers.StringSerializer;

import kotlin.jvm.functions.Function0;
public final class ResourceSupplier implements Function0 {

    // Selects which value this supplier produces.
    public final int selector;

    public ResourceSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch(selector) {
            case 0:
                KProperty[] args = ScheduleListFragment.PROPERTIES;
                return ScheduleDefaults.DEFAULT;
            case 1:
                CoreConfiguration.ContentConfig.Companion companion = CoreConfiguration.ContentConfig.Companion;
                // A new SerializerHolder wrapping the shared StringSerializer instance is built on
                // every call, so callers never receive the same holder twice.
                return new SerializerHolder<>(StringSerializer.INSTANCE);
            default:
                ColorNode.Companion.getClass();
                // Only the color field of the palette is returned, not the whole default color
                // set.
                return ColorNode.Companion.defaultColors().palette.color;
        }
    }


}
