package app.details;

import kotlin.jvm.functions.Function0;
import app.injection.ScopeFactory;
import app.provider.LogProvider;

import com.allevan.event.details.initializer.ScheduleItemDetailLayoutData;
import com.allevan.lorroren.tags.DisplayableTag;

import kotlin.Unit;

/**
 * kind 0 wraps the DisplayableTag serializer, and 1 creates a new scope from the log provider's
 * locator on every call. Any other value returns Unit.INSTANCE.
 */
public final class ScheduleItemLayoutProvider implements Function0 {
    public final int kind;

    public ScheduleItemLayoutProvider(int i2) {
        this.kind = i2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ScheduleItemDetailLayoutData.Companion companion = ScheduleItemDetailLayoutData.Companion;
                return new ov.f_2<>(DisplayableTag.$serializer.INSTANCE);
            case 1:
                return ScopeFactory.create(LogProvider.locator());
            default:
                return Unit.INSTANCE;
        }
    }
}
