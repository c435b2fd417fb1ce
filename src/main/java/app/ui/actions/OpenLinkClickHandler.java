/*
 * Handles a click by opening the captured Constraints link through the RouteController held in
 * NavigationHolder.controller, passing the fragment and lr.z_2.n; a null link skips navigation,
 * and Unit is returned either way.
 */
package app.ui.actions;

import androidx.fragment.app.Fragment;

import android.view.View;

import app.navigation.RouteController;
import kotlin.Unit;
import lr.z_2;

public final class OpenLinkClickHandler implements yr.l_2 {
    public final Constraints constraints;
    public final Fragment context;

    public OpenLinkClickHandler(Constraints constraints, Fragment context) {
        this.constraints = constraints;
        this.context = context;
    }

    @Override
    public final Object k(Object obj) {
        // The click argument must be a non-null View.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) obj, "it");
        String link = this.constraints.link;
        if (link != null) {
            ((RouteController) NavigationHolder.controller.getValue()).openWithParams(link, this.context, z_2.n);
        }
        return Unit.INSTANCE;
    }
}
