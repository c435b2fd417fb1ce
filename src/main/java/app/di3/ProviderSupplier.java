/*
 * Returns one of three values each time it is invoked, chosen by the kind fixed at construction:
 * the filtering mode serializer, a ScreenName built from a fixed route, or the current colors of
 * the default color node.
 */
package app.di3;

import com.allevan.lorroren.color.ColorNode;
import com.allevan.lorroren.filtering.FilteringHandler;
import com.allevan.lorroren.lists.ListViewModel;

import screens.ScreenName;

import kotlin.jvm.functions.Function0;
public final class ProviderSupplier implements Function0 {
    public final int kind;

    public ProviderSupplier(int i) {
        kind = i;
    }

    // The kind chosen at construction decides which value is supplied.
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ListViewModel.SavedFiltering.Companion.getClass();
                return FilteringHandler.Mode.Companion.serializer();
            case 1:
                return new ScreenName("fan_scan/checkin_success");
            // Every kind other than 0 and 1 lands here, so an unexpected kind yields the colors
            // rather than an error.
            default:
                ColorNode.Companion.getClass();
                return ColorNode.Defaults.get().colors.value;
        }
    }
}
