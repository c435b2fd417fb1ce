/*
 * Returns a value chosen by the kind given at construction. Kind 0 builds a new ov.f_2 around
 * DisplayableTag's companion serializer. Any other kind calls c3_2.b with the qualified name of
 * WebViewNewWindowMode, all of its values, the names push, present and external, and a null
 * annotation slot for each of those three entries.
 */
package app.details;

import kotlin.jvm.functions.Function0;
import com.allevan.event.details.initializer.ScheduleItemDetailData;
import com.allevan.lorroren.tags.DisplayableTag;
import com.allevan.lorroren.webview.data.WebViewNewWindowMode;

import io.sentry.c3_2;

import java.lang.annotation.Annotation;

public final class WebViewModeEnumProvider implements Function0 {
    public final int kind;

    public WebViewModeEnumProvider(int i2) {
        this.kind = i2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ScheduleItemDetailData.Companion companion = ScheduleItemDetailData.Companion;
                return new ov.f_2<>(DisplayableTag.Companion.serializer());
            default:
                return c3_2.b("com.allevan.lorroren.webview.data.WebViewNewWindowMode", WebViewNewWindowMode.values(), new String[]{"push", "present", "external"}, new Annotation[][]{null, null, null});
        }
    }
}
