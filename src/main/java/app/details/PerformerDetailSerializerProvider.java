/*
 * Returns, on each call, a new ov.f_2 built around the serializer from
 * DisplayableTag.Companion.serializer(); it takes no arguments and holds no state.
 */
package app.details;

import kotlin.jvm.functions.Function0;
import com.allevan.event.details.initializer.PerformerDetailData;
import com.allevan.lorroren.tags.DisplayableTag;

public final class PerformerDetailSerializerProvider implements Function0 {
    @Override
    public final Object invoke() {
        PerformerDetailData.Companion companion = PerformerDetailData.Companion;
        return new ov.f_2<>(DisplayableTag.Companion.serializer());
    }
}
