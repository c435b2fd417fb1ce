/*
 * On a click, takes the link of the Constraints that w_2.O picks from the captured list, resolves
 * it to a Route with the host's LinkResolver, and navigates with the host's RouteController. A
 * null link or a link that resolves to null ends the handler without navigating, and Unit is
 * returned in every case.
 */
package app.ui.actions;

import android.view.View;

import com.allevan.lorroren.navigation.route.Route;

import java.util.List;

import app.links.LinkResolver;
import app.navigation.RouteController;
import kotlin.Unit;
import lr.w_2;

public final class RouteClickHandler implements yr.l_2 {
    public final ListHost host;
    public final List items;

    public RouteClickHandler(List list, ListHost listHost) {
        this.host = listHost;
        this.items = list;
    }

    @Override
    public final Object k(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) obj, "it");
        // The element picked from the list must be a Constraints, or the cast throws
        // ClassCastException.
        String link = ((Constraints) w_2.O(this.items)).link;
        if (link != null) {
            ListHost listHost = this.host;
            Route route = ((LinkResolver) listHost.linkResolver.getValue()).resolve(link, null);
            if (route != null) {
                ((RouteController) listHost.routeController.getValue()).navigate(route, listHost);
            }
        }
        return Unit.INSTANCE;
    }
}
