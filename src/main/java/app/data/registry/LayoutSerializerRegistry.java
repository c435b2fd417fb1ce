/*
 * Chooses one of six values from the id set at construction each time a() runs: an ov.f_2 wrapping
 * the widget-collection cell layout serializer for 0, an ov.d1_2 for the TappedEditMyInterests
 * singleton for 1, a fresh DeferredCommandKey for 2, the web-view new-window-mode serializer for
 * 3, a ScreenViewEvent named "screen_view" for 4, and the default secondary base color for any
 * other id.
 */
package app.data.registry;

import com.allevan.core.deferredcommand.DeferredCommandKey;
import com.allevan.event.schedule.viewmodel.ScheduleAction$User$TappedEditMyInterests;
import com.allevan.lorroren.color.ColorNode;
import com.allevan.lorroren.list.initializer.ListLayoutData;
import com.allevan.lorroren.webview.WebViewLayoutData;
import com.allevan.lorroren.webview.data.WebViewNewWindowMode;
import com.allevan.lorroren.widgets.ui.widgetcollection.integration.WidgetCollectionCellLayoutData;

import java.lang.annotation.Annotation;

import app.tracking.ScreenViewEvent;
import ov.d1_2;
import ov.f_2;

public final class LayoutSerializerRegistry implements yr.a_2 {
    public final int id;

    public LayoutSerializerRegistry(int i) {
        this.id = i;
    }

    @Override
    public final Object a() {
        int i = this.id;
        if (i == 0) {
            ListLayoutData.Companion companion = ListLayoutData.Companion;
            return new f_2(WidgetCollectionCellLayoutData.$serializer.INSTANCE);
        } else if (i == 1) {
            return new d1_2("com.allevan.event.schedule.viewmodel.ScheduleAction.User.TappedEditMyInterests", ScheduleAction$User$TappedEditMyInterests.INSTANCE, new Annotation[0]);
        } else if (i == 2) {
            // A new instance is created per call, so two calls on an id-2 provider return distinct
            // keys.
            return new DeferredCommandKey();
        } else {
            // Ids 3 and 4 are split off here; any other id, such as 5 or -1, reaches the color
            // lookup.
            if (i != 3) {
                if (i != 4) {
                    ColorNode.Lookup lookup = ColorNode.Companion;
                    lookup.getClass();
                    return ColorNode.Lookup.defaultColors().secondary.base;
                }
                return new ScreenViewEvent("screen_view");
            } else {
                WebViewLayoutData.Companion companion2 = WebViewLayoutData.Companion;
                return WebViewNewWindowMode.Companion.serializer();
            }
        }
    }
}
