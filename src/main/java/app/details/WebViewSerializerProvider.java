/*
 * Returns a serializer-backed value chosen by the kind given at construction. Kind 0 builds a new
 * ov.f_2 around DisplayableTag's companion serializer; any other kind returns the serializer from
 * WebViewNewWindowMode's companion.
 */
package app.details;

import kotlin.jvm.functions.Function0;
import com.allevan.event.details.initializer.PerformerDetailLayoutData;
import com.allevan.lorroren.tags.DisplayableTag;
import com.allevan.lorroren.webview.data.WebViewData;
import com.allevan.lorroren.webview.data.WebViewNewWindowMode;

public final class WebViewSerializerProvider implements Function0 {
    public final int kind;

    public WebViewSerializerProvider(int i2) {
        this.kind = i2;
    }

    @Override
    public final Object invoke() {
        // Only 0 is matched explicitly, so every other value, negative ones included, takes the
        // WebViewNewWindowMode branch.
        switch (this.kind) {
            case 0:
                PerformerDetailLayoutData.Companion companion = PerformerDetailLayoutData.Companion;
                return new ov.f_2<>(DisplayableTag.Companion.serializer());
            default:
                WebViewData.Companion companion2 = WebViewData.Companion;
                return WebViewNewWindowMode.Companion.serializer();
        }
    }
}
