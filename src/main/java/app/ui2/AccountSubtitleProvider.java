/*
 * Returns either a text style or a new ov.f_2 around AccountProfileWidgetParameters.Info's
 * serializer, depending on the kind set by whichever constructor was used. Kind 0 takes the style
 * that the current theme's active timeline item resolves for "subtitle" at the bodyS type scale.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;
import app.textstyles.TextStyleTheme;

import com.allevan.event.schedule.ui.timeline.TimelineViewHolder;
import com.allevan.lorroren.textstyle.subsystem.TextStyleNode;
import com.allevan.lorroren.textstyle.subsystem.TypeScale;
import com.allevan.lorroren.widgets.initializer.AccountProfileWidgetParameters;

public final class AccountSubtitleProvider implements Function0 {
    public final int kind;

    /**
     * The no-argument form sets kind 1, which reaches the serializer branch.
     */
    public AccountSubtitleProvider() {
        this.kind = 1;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                TextStyleNode node = TextStyleTheme.current.timeline.activeItem;
                node.getClass();
                return node.resolve("subtitle", TypeScale.TypeScaleType.bodyS).style;
            default:
                AccountProfileWidgetParameters.Companion companion = AccountProfileWidgetParameters.Companion;
                return new ov.f_2<>(AccountProfileWidgetParameters.Info.$serializer.INSTANCE);
        }
    }

    /**
     * The holder is ignored; only kind 0 is set, selecting the subtitle style.
     */
    public AccountSubtitleProvider(TimelineViewHolder holder) {
        this.kind = 0;
    }
}
