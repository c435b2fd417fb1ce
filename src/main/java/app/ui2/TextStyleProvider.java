/*
 * Returns a value chosen by kind. Kind 0 returns the style the current theme's active timeline
 * item resolves for "title" at the headlineM scale, kind 1 returns the constant string
 * "inapplicable", and other kinds return a new ov.f_2 around v1_2.a. The theme is read on each
 * call, so a changed TextStyleTheme.current shows up in later results.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;
import app.textstyles.TextStyleTheme;

import com.allevan.event.activity.content.ContentActivity;
import com.allevan.event.schedule.ui.timeline.TimelineViewHolder;
import com.allevan.lorroren.textstyle.subsystem.TextStyleNode;
import com.allevan.lorroren.textstyle.subsystem.TypeScale;

import ov.v1_2;

public final class TextStyleProvider implements Function0 {
    public final int kind;

    public TextStyleProvider(int i2) {
        this.kind = i2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                TextStyleNode node = TextStyleTheme.current.timeline.activeItem;
                node.getClass();
                return node.resolve("title", TypeScale.TypeScaleType.headlineM).style;
            case 1:
                return "inapplicable";
            default:
                ContentActivity.Companion companion = ContentActivity.Companion;
                return new ov.f_2<>(v1_2.a);
        }
    }

    /**
     * The holder is not stored; this constructor only selects kind 0, the title style.
     */
    public TextStyleProvider(TimelineViewHolder holder) {
        this.kind = 0;
    }
}
