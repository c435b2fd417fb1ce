/*
 * Holds direct references to the views of a barcode ticket layout, so callers reach each widget
 * through a final field instead of looking it up by id. All twelve fields are set once by the
 * constructor and never change, and getRoot hands back the outer FrameLayout as the layout's root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.allevan.lorroren.ui.BarcodeView;
import com.allevan.lorroren.ui.views.navigationcontrols.NavigateBackButton;
import com.allevan.lorroren.ui.views.navigationcontrols.NavigateCloseButton;

public final class BarcodeTicketBinding implements ViewBinding {

    public final FrameLayout rootLayout;

    public final MaterialCardView card;

    public final View divider;

    public final MaterialTextView titleText;

    public final NavigateBackButton backButton;

    public final NavigateCloseButton closeButton;

    public final ConstraintLayout contentLayout;

    public final MaterialTextView subtitleText;

    public final BarcodeView barcodeView;

    public final MaterialTextView codeText;

    public final MaterialTextView detailText;

    public final MaterialTextView footerText;

    /**
     * Five parameters share the MaterialTextView type and are told apart only by position. The
     * first becomes titleText, followed by subtitleText, codeText, detailText and footerText.
     * Swapped arguments still compile but bind the wrong views. No argument is checked for null.
     */
    public BarcodeTicketBinding(FrameLayout frameLayout, MaterialCardView materialCardView, View view, MaterialTextView materialTextView, NavigateBackButton navigateBackButton, NavigateCloseButton navigateCloseButton, ConstraintLayout constraintLayout, MaterialTextView materialTextView2, BarcodeView barcodeView, MaterialTextView materialTextView3, MaterialTextView materialTextView4, MaterialTextView materialTextView5) {
        this.rootLayout = frameLayout;
        this.card = materialCardView;
        this.divider = view;
        this.titleText = materialTextView;
        this.backButton = navigateBackButton;
        this.closeButton = navigateCloseButton;
        this.contentLayout = constraintLayout;
        this.subtitleText = materialTextView2;
        this.barcodeView = barcodeView;
        this.codeText = materialTextView3;
        this.detailText = materialTextView4;
        this.footerText = materialTextView5;
    }

    @Override
    public final View getRoot() {
        // The root is the FrameLayout, not the card.
        return this.rootLayout;
    }
}
