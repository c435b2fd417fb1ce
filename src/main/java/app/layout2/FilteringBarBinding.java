/*
 * Holds the views of a filtering screen layout: a filtering bar, a map, primary and secondary
 * buttons, back and close navigation buttons, and a nested header binding, all under a
 * ConstraintLayout root returned by getRoot.
 */
package app.layout2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.LayoutHeaderBinding;

import com.google.android.gms.maps.MapView;
import com.google.android.material.button.MaterialButton;
import com.allevan.lorroren.filtering.filteringbar.ui.FilteringBar;
import com.allevan.lorroren.ui.views.navigationcontrols.NavigateBackButton;
import com.allevan.lorroren.ui.views.navigationcontrols.NavigateCloseButton;

import androidx.viewbinding.ViewBinding;
public final class FilteringBarBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FilteringBar filteringBar;
    public final MaterialButton primaryButton;
    public final NavigateBackButton backButton;
    public final NavigateCloseButton closeButton;
    public final MaterialButton secondaryButton;
    /**
     * A nested binding rather than a view, so the header's own views are reached through it.
     */
    public final LayoutHeaderBinding header;
    public final MapView mapView;

    /**
     * Parameter order differs from field order: the header comes second and the map view fourth,
     * so callers must follow this signature, not the field list; the two MaterialButton parameters
     * share a type, so swapping primary and secondary would still compile.
     */
    public FilteringBarBinding(ConstraintLayout rootView,
                               LayoutHeaderBinding layoutHeaderBinding,
                               FilteringBar filteringBarWidget,
                               MapView mapViewWidget,
                               MaterialButton primaryButtonWidget,
                               NavigateBackButton backButtonWidget,
                               NavigateCloseButton closeButtonWidget,
                               MaterialButton secondaryButtonWidget) {
        this.root = rootView;
        this.header = layoutHeaderBinding;
        this.filteringBar = filteringBarWidget;
        this.mapView = mapViewWidget;
        this.primaryButton = primaryButtonWidget;
        this.backButton = backButtonWidget;
        this.closeButton = closeButtonWidget;
        this.secondaryButton = secondaryButtonWidget;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

}
