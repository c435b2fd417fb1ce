/*
 * Supplies one of three values, chosen by kind on each invoke. Kind 0 gives the serializer for
 * FilteringHandler.Mode, kind 1 gives the selected value of the tab toggle from the default
 * colors, and every other kind gives a new ov.f_2 built around TopBarDataSerializer.
 */
package app.locationlist;

import com.allevan.lorroren.color.ColorNode;
import com.allevan.lorroren.filtering.FilteringHandler;
import com.allevan.lorroren.topbar.TopBarData;
import com.allevan.lorroren.topbar.TopBarDataSerializer;
import com.allevan.maps.locationlist.LocationListViewModel;

import kotlin.jvm.functions.Function0;

public final class FilteringSerializerFactory implements Function0 {

    public final int kind;

    public FilteringSerializerFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    // Reading the companion initializes LocationListViewModel.SavedFiltering
                    // before the serializer is fetched; the local itself is not used.
                    LocationListViewModel.SavedFiltering.Companion companion = LocationListViewModel.SavedFiltering.Companion;
                    return FilteringHandler.Mode.Companion.serializer();
                }
            case 1:
                ColorNode.Companion.getClass();
                return ColorNode.Lookup.defaultColors().tabToggle.selected;
            default:
                {
                    TopBarData.Companion companion = TopBarData.Companion;
                    return new ov.f_2<>(TopBarDataSerializer.INSTANCE);
                }
        }
    }
}
