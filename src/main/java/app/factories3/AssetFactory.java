/*
 * Returns a serializer chosen by kind: kind 0 maps string keys to Asset.Format values, and any
 * other kind gives a list of strings.
 */
package app.factories3;

import com.allevan.core.asset.recipe.Asset;
import com.allevan.event.schedule.ScheduleItem;

import kotlin.jvm.functions.Function0;
import serializers.ListSerializer;
import serializers.MapSerializer;
import serializers.StringSerializer;

public final class AssetFactory implements Function0 {
    public final int kind;

    public AssetFactory(int kind) {
        this.kind = kind;
    }

    // kind selects which serializer is built
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Asset.Companion.getClass();
                return new MapSerializer<>(StringSerializer.INSTANCE, Asset.Format.Companion.serializer());
            // Every kind other than 0 falls here.
            default:
                ScheduleItem.Companion.getClass();
                return new ListSerializer<>(StringSerializer.INSTANCE);
        }
    }
}
