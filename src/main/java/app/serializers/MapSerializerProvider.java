/*
 * Returns serializers by kind. Kind 0 gives what c3_2.d returns for the FeatureType enum's
 * qualified name and its constants. Any other kind gives the SelectedView serializer.
 */
package app.serializers;

import com.allevan.event.schedule.ScheduleLayoutData;
import com.allevan.event.schedule.viewmodel.SelectedView;
import com.allevan.maps.geomap.data.MapData;

import io.sentry.c3_2;

import kotlin.jvm.functions.Function0;

public final class MapSerializerProvider implements Function0 {
    public final int kind;

    public MapSerializerProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MapData.Geometry.Companion companion = MapData.Geometry.Companion;
                // values() returns a new array of every FeatureType constant in declaration order.
                // It is passed together with the enum's fully qualified name.
                return c3_2.d("com.allevan.maps.geomap.data.MapData.FeatureType", MapData.FeatureType.values());
            default:
                // The ScheduleLayoutData companion is read without use before the SelectedView
                // serializer is fetched.
                ScheduleLayoutData.Companion companion2 = ScheduleLayoutData.Companion;
                return SelectedView.Companion.serializer();
        }
    }
}
