/*
 * Returns one of two values chosen by kind. Kind 0 gives a new ov.f_2 wrapping v1_2.a; any other
 * kind gives the palette value of ColorNode's default colors.
 */
package event.content;

import com.allevan.event.stage.content.ContentStage;
import com.allevan.lorroren.color.ColorNode;

import ov.f_2;
import ov.v1_2;

public final class ColorAndStageProvider implements yr.a_2 {
    public final int kind;

    public ColorAndStageProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        // Kind is fixed at construction, so an instance takes the same branch every time.
        switch (kind) {
            case 0:
                {
                    ContentStage.Companion companion = ContentStage.Companion;
                    return new f_2<>(v1_2.a);
                }
            default:
                {
                    ColorNode.Companion.getClass();
                    return ColorNode.Companion.defaultColors().palette.value;
                }
        }
    }
}
