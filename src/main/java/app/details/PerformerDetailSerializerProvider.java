package app.details;

import app.functions.NullaryFunction;

import com.allevan.event.details.initializer.PerformerDetailData;
import com.allevan.lorroren.tags.DisplayableTag;

public final class PerformerDetailSerializerProvider implements NullaryFunction {
    @Override
    public final Object invoke() {
        PerformerDetailData.Companion companion = PerformerDetailData.Companion;
        // Each call builds a new wrapper around the shared DisplayableTag serializer.
        return new ov.f_2<>(DisplayableTag.Companion.serializer());
    }
}
