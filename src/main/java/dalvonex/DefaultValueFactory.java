/*
 * Returns one of three default values from a(), chosen by the constructor's kind, building a new
 * object on each call.
 */
package dalvonex;

import com.allevan.event.details.initializer.ActivityDetailLayoutData;
import com.allevan.lorroren.tags.DisplayableTag;

public final class DefaultValueFactory implements yr.a_2 {
    public final int kind;

    public DefaultValueFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                {
                    DalvoNexFragment.FragmentCompanion companion = DalvoNexFragment.Companion;
                    // Kind 0 resolves the background entry of the DEFAULT theme colors.
                    return com.allevan.lorroren.color.ThemeColors.DEFAULT.background.resolve();
                }
            case 1:
                {
                    ActivityDetailLayoutData.Companion companion = ActivityDetailLayoutData.Companion;
                    // Kind 1 wraps the DisplayableTag serializer in ov.f_2.
                    return new ov.f_2<>(DisplayableTag.$serializer.INSTANCE);
                }
            default:
                // Every other kind yields a vf.c_2 built from a fixed string.
                return new vf.c_2("firebase");
        }
    }
}
