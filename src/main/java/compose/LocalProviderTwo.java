/*
 * Zero-argument factory selected by kind. Kind 0 returns a new TextStyleFactory, kind 1 a c3_2.b
 * result built from the NavigationMode constants, and kind 2 the state colors'
 * stringDefaultValues. Any other kind returns an ov.f_2 over ov.u_2.a.
 */
package compose;

import com.allevan.lorroren.color.ColorNode;
import com.allevan.lorroren.tabBar.TabBarData;
import com.allevan.maps.geomap.GeoMapData;

import io.sentry.c3_2;

import java.lang.annotation.Annotation;

public final class LocalProviderTwo implements yr.a_2
{
    public final int kind;

    public LocalProviderTwo(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            default: {
                final GeoMapData.Camera.Initial.Companion companion = GeoMapData.Camera.Initial.Companion;
                return new ov.f_2<>(ov.u_2.a);
            }
            case 2: {
                ColorNode.Companion.getClass();
                return ColorNode.Lookup.defaultColors().stateColors.stringDefaultValues;
            }
            case 1: {
                // NavigationMode.values() is passed together with one name and one null annotation
                // entry per position: the first constant lines up with embedded and the second
                // with routing.
                return c3_2.b("com.allevan.lorroren.tabBar.TabBarData.NavigationMode", TabBarData.NavigationMode.values(), new String[] { "embedded", "routing" }, new Annotation[][] { null, null });
            }
            case 0: {
                // Each call creates a new TextStyleFactory, whose j ignores its arguments apart
                // from null checks.
                return new TextStyleFactory();
            }
        }
    }
}
