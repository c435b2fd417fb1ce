/*
 * Gathers the views of a navigation flow screen, including three nested bindings for the scanner,
 * the leap item and the header, each with its own root view. The constructor stores all eight
 * references once. getRoot returns only the outer ConstraintLayout, so each nested binding's root
 * must be reached through that binding's own getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ViewSwitcher;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.allevan.lorroren.ui.views.navigationcontrols.NavigateBackButton;
import com.allevan.lorroren.ui.views.navigationcontrols.NavigateCloseButton;

public final class NavigationFlowBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;

    public final ScannerBinding scannerBinding;

    public final MaterialButton actionButton;

    public final NavigateBackButton backButton;

    public final NavigateCloseButton closeButton;

    public final LeapItemBinding leapBinding;

    public final HeaderBinding header;

    public final ViewSwitcher viewSwitcher;

    /**
     * Arguments are stored as given, without null checks, so the nested bindings must already
     * exist when this one is constructed.
     */
    public NavigationFlowBinding(ConstraintLayout constraintLayout, ScannerBinding scannerBinding, MaterialButton materialButton, NavigateBackButton navigateBackButton, NavigateCloseButton navigateCloseButton, LeapItemBinding leapItemBinding, HeaderBinding headerBinding, ViewSwitcher viewSwitcher) {
        this.rootLayout = constraintLayout;
        this.scannerBinding = scannerBinding;
        this.actionButton = materialButton;
        this.backButton = navigateBackButton;
        this.closeButton = navigateCloseButton;
        this.leapBinding = leapItemBinding;
        this.header = headerBinding;
        this.viewSwitcher = viewSwitcher;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
