/*
 * Returns a list serializer chosen by kind: kind 0 gives a list of Asset, and any other kind gives
 * a list of strings.
 */
package app.factories3;

import com.allevan.core.asset.recipe.Asset;
import com.allevan.core.asset.recipe.AssetsConfiguration;
import com.allevan.event.schedule.ScheduleItem;

import kotlin.jvm.functions.Function0;
import serializers.ListSerializer;
import serializers.StringSerializer;

public final class AssetConfigFactory implements Function0 {
    public final int kind;

    public AssetConfigFactory(int kind) {
        this.kind = kind;
    }

    // kind selects which serializer is built
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // References the companion only; its result is discarded.
                AssetsConfiguration.Companion.getClass();
                return new ListSerializer<>(Asset.Companion.serializer());
            // Every kind other than 0, negatives included, falls here.
            default:
                ScheduleItem.Companion.getClass();
                return new ListSerializer<>(StringSerializer.INSTANCE);
        }
    }
}
