/*
 * Returns one of three values by kind. Kind 0 gives ElvetixFragment.createFallback(), kind 1 gives
 * an ov.f_2 over the WidgetCollectionData serializer, and any other kind gives an ov.f_2 over
 * v1_2.a.
 */
package pelvalia.elvetix;

import com.allevan.event.activity.ActivitiesListData;
import com.allevan.event.performers.widgets.PerformerCollectionWidgetParameters;
import com.allevan.lorroren.widgets.ui.widgetcollection.integration.WidgetCollectionData;

import ov.v1_2;

public final class PerformerCollectionProvider implements yr.a_2 {
    public final int kind;

    public PerformerCollectionProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        // Kind is fixed in the constructor, so an instance always takes the same branch. Every
        // value above 1, and every negative value, falls to the default.
        switch (kind) {
            case 0:
                return ElvetixFragment.createFallback();
            case 1:
                {
                    ActivitiesListData.Companion companion = ActivitiesListData.Companion;
                    return new ov.f_2<>(WidgetCollectionData.$serializer.INSTANCE);
                }
            default:
                {
                    PerformerCollectionWidgetParameters.Companion companion = PerformerCollectionWidgetParameters.Companion;
                    return new ov.f_2<>(v1_2.a);
                }
        }
    }
}
