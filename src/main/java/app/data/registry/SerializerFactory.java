/*
 * Hands back one of three values by the id fixed at construction: an ov.f_2 around the
 * WidgetCollectionData serializer for 0, an ov.f_2 around the TimedScheduleItem serializer for 1,
 * and the default secondary base color for any other id, negatives included. The value is looked
 * up or built again on each a() call.
 */
package app.data.registry;

import com.allevan.event.data.TimedScheduleItem;
import com.allevan.event.schedule.viewmodel.ScheduleAction;
import com.allevan.lorroren.color.ColorNode;
import com.allevan.lorroren.list.initializer.ListData;
import com.allevan.lorroren.widgets.ui.widgetcollection.integration.WidgetCollectionData;

import ov.f_2;

public final class SerializerFactory implements yr.a_2 {
    public final int id;

    public SerializerFactory(int i) {
        this.id = i;
    }

    @Override
    public final Object a() {
        int i = this.id;
        if (i == 0) {
            ListData.Companion companion = ListData.Companion;
            return new f_2(WidgetCollectionData.$serializer.INSTANCE);
        } else if (i != 1) {
            ColorNode.Lookup lookup = ColorNode.Companion;
            lookup.getClass();
            return ColorNode.Lookup.defaultColors().secondary.base;
        } else {
            ScheduleAction.LoadedItemsFromDatabase.Companion companion2 = ScheduleAction.LoadedItemsFromDatabase.Companion;
            return new f_2(TimedScheduleItem.$serializer.INSTANCE);
        }
    }
}
