/*
 * Returns one of three unrelated values picked by the id fixed at construction: the status-bar
 * style serializer for 0, an ov.d1_2 built from the qualified name and singleton of
 * ScheduleAction.LoadItems for 1, and the default primary highlight color for any other id.
 * Nothing is cached, so each call to a() looks the value up or builds it again.
 */
package app.data.registry;

import com.allevan.event.schedule.viewmodel.ScheduleAction;
import com.allevan.lorroren.color.ColorNode;
import com.allevan.lorroren.color.DefaultColors;
import com.allevan.lorroren.list.initializer.ListData;

import java.lang.annotation.Annotation;

import ov.d1_2;

public final class ConstantProvider implements yr.a_2 {
    public final int id;

    public ConstantProvider(int i) {
        this.id = i;
    }

    @Override
    public final Object a() {
        int i = this.id;
        if (i == 0) {
            ListData.Companion companion = ListData.Companion;
            return DefaultColors.StatusBar.Style.Companion.serializer();
        } else if (i != 1) {
            ColorNode.Lookup lookup = ColorNode.Companion;
            lookup.getClass();
            return ColorNode.Lookup.defaultColors().primary.highlight;
        } else {
            return new d1_2("com.allevan.event.schedule.viewmodel.ScheduleAction.LoadItems", ScheduleAction.LoadItems.INSTANCE, new Annotation[0]);
        }
    }
}
