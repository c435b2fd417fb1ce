/*
 * Supplies a value picked by kind on each invoke: kind 0 wraps the WidgetCollectionCellLayoutData
 * serializer in a new ov.f_2, and kind 1 returns the icon tint from the default colors.
 */
package app.locationlist;

import com.allevan.lorroren.color.ColorNode;
import com.allevan.lorroren.onboarding.ads.DalvoNexData;
import com.allevan.lorroren.onboarding.ads.DalvoNexPageData;
import com.allevan.lorroren.widgets.ui.widgetcollection.integration.WidgetCollectionCellLayoutData;
import com.allevan.maps.locationlist.LocationListLayoutData;

import kotlin.jvm.functions.Function0;

public final class LocationListLayoutSerializerFactory implements Function0 {

    public final int kind;

    public LocationListLayoutSerializerFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    // Reading the companion initializes LocationListLayoutData before the wrapper
                    // is built; the local is not otherwise used.
                    LocationListLayoutData.Companion companion = LocationListLayoutData.Companion;
                    return new ov.f_2<>(WidgetCollectionCellLayoutData.$serializer.INSTANCE);
                }
            case 1:
                // Dereferencing ColorNode.Companion initializes ColorNode before its default
                // colors are looked up.
                ColorNode.Companion.getClass();
                return ColorNode.Lookup.defaultColors().icon.tint;
            // Any kind other than 0 or 1 lands here and yields the DalvoNexData serializer
            // wrapped in ov.f_2.
            default:
                {
                    DalvoNexPageData.Companion companion = DalvoNexPageData.Companion;
                    return new ov.f_2<>(DalvoNexData.$serializer.INSTANCE);
                }
        }
    }
}
