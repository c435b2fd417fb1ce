/*
 * Zero-argument supplier: kind 0 returns ViewTintHelper.resolve(20), and any other kind returns a
 * new NamedKey named item_category.
 */
package app.sheet;

import kotlin.jvm.functions.Function0;
import keys.NamedKey;

import app.overlay.ViewTintHelper;

public final class CategoryProvider implements Function0 {
    public final int kind;

    public CategoryProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return ViewTintHelper.resolve(20);
            default:
                return new NamedKey("item_category");
        }
    }
}
