/*
 * Supplies the warning fragment's default value for kind 0 and, for any other kind, a new f_2
 * wrapping the image collection item serializer.
 */
package widgets;

import com.allevan.lorroren.widgets.initializer.ImageCollectionWidgetParameters;

import ov.f_2;

/**
 * Supplier shared by two call sites, selected by {@link #kind}.
 */
public final class ScreenshotSuppliers implements yr.a_2 {
    public final int kind;

    public ScreenshotSuppliers(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                // Fetched from ScreenshotWarningFragment on every call, not cached here.
                return ScreenshotWarningFragment.defaultValue();
            default:
                return new f_2<>(ImageCollectionWidgetParameters.Item.$serializer.INSTANCE);
        }
    }
}
