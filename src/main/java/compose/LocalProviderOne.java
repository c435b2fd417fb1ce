/*
 * Zero-argument factory selected by kind. Kind 0 returns Constraints$Default.INSTANCE, kind 1 the
 * NavigationMode serializer, and kind 2 the state colors' arrayValues from the default color
 * lookup. Any other kind returns an ov.f_2 wrapped around another ov.f_2 over ov.u_2.a.
 */
package compose;

import com.allevan.lorroren.color.ColorNode;
import com.allevan.lorroren.tabBar.TabBarData;
import com.allevan.maps.geomap.GeoMapData;

import q0.v0_2;

public final class LocalProviderOne implements yr.a_2
{
    public final int kind;

    public LocalProviderOne(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            default: {
                final GeoMapData.Camera.Companion companion = GeoMapData.Camera.Companion;
                // A new nested pair of wrappers is built on each call, so results are not shared
                // between calls.
                return new ov.f_2<>(new ov.f_2<>(ov.u_2.a));
            }
            case 2: {
                ColorNode.Companion.getClass();
                return ColorNode.Lookup.defaultColors().stateColors.arrayValues;
            }
            case 1: {
                // Reading the companion field triggers class initialization of the enclosing class
                // before the serializer is taken.
                final TabBarData.Display.Routing.Companion companion2 = TabBarData.Display.Routing.Companion;
                return TabBarData.NavigationMode.Companion.serializer();
            }
            case 0: {
                final v0_2 local = Constraints.LOCAL;
                // The Constraints.LOCAL read only forces class initialization; the shared default
                // instance is what a() returns.
                return Constraints$Default.INSTANCE;
            }
        }
    }
}
