/*
 * One-argument callback with two behaviours chosen by kind. Kind 0 ignores its argument and opens
 * the search entry's route through the sheet fragment's RouteController. Any other kind treats the
 * argument as a ModuleBinding, stores it as the list fragment's selection and then hands it to an
 * optional callback.
 */
package app.sheet;

import bindings.ModuleBinding;

import com.allevan.maps.geomap.GeoMapLayoutData;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import lists.ListFragment;

import kotlin.reflect.KProperty;

import app.navigation.RouteController;

public final class ViewCallback implements Function1 {
    public final int kind;
    public final Object owner;
    public final Object target;

    public ViewCallback(int i, Object obj, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.target = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        Object obj3 = this.owner;
        switch (i) {
            case 0:
                SheetFragment sheetFragment = (SheetFragment) obj3;
                GeoMapLayoutData.Search search = (GeoMapLayoutData.Search) obj2;
                KProperty[] kPropertyArr = SheetFragment.properties;
                // The fragment passes itself to openRoute alongside the route, and the controller
                // is read from routeController on every call.
                RouteController.openRoute((RouteController) sheetFragment.routeController.getValue(), search.route, sheetFragment);
                break;
            default:
                ListFragment listFragment = (ListFragment) obj3;
                Function1 callback = (Function1) obj2;
                ModuleBinding moduleBinding = (ModuleBinding) obj;
                // Either the list fragment or the callback may be null and each is skipped on its
                // own; when both are present, the selection is stored before the callback receives
                // the same binding.
                if (listFragment != null) {
                    listFragment.selection.setValue(moduleBinding);
                }
                if (callback != null) {
                    callback.invoke(moduleBinding);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
