/*
 * Supplies a value picked by kind: kind 0 returns a new ov.f_2 wrapping the WidgetCollectionData
 * serializer, and any other kind returns the cursor tint from the default colors, looked up after
 * ColorNode.Companion is touched so that ColorNode is initialized.
 */
package app.locationlist;

import com.allevan.lorroren.color.ColorNode;
import com.allevan.lorroren.widgets.ui.widgetcollection.integration.WidgetCollectionData;
import com.allevan.maps.locationlist.LocationListData;

import kotlin.jvm.functions.Function0;

public final class LocationListSerializerFactory implements Function0 {

    public final int kind;

    public LocationListSerializerFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    LocationListData.Companion companion = LocationListData.Companion;
                    return new ov.f_2<>(WidgetCollectionData.$serializer.INSTANCE);
                }
            default:
                ColorNode.Companion.getClass();
                return ColorNode.Lookup.defaultColors().cursor.tint;
        }
    }
}
