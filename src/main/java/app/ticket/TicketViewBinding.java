/*
 * Holds the views of a ticket layout, handed in once through the constructor and exposed as public
 * final fields, with getRoot returning the root ConstraintLayout as ViewBinding requires. The
 * binding only stores references and does not create, inflate or change any view.
 */
package app.ticket;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.allevan.lorroren.ui.BarcodeView;

public final class TicketViewBinding implements ViewBinding {

    @Override
    public final View getRoot() {
        return this.root;
    }
    public final BarcodeView barcode;
    public final LinearLayout extrasLayout;
    public final MaterialCardView barcodeCard;
    public final ConstraintLayout contentLayout;
    public final MaterialTextView footerView;
    public final ConstraintLayout root;
    public final MaterialTextView subtitleView;
    public final MaterialTextView labelView;
    public final MaterialTextView valueView;
    public final MaterialCardView cardView;
    public final MaterialCardView codeCard;
    public final MaterialTextView codeLabel;

    /**
     * The parameters come in a different order from the field declarations: root, labelView,
     * cardView, valueView, subtitleView, footerView, extrasLayout, barcodeCard, contentLayout,
     * barcode, codeCard, codeLabel. Callers must match this order, and because several parameters
     * share a type, a swapped pair still compiles.
     */
    public TicketViewBinding(ConstraintLayout root, MaterialTextView labelView, MaterialCardView cardView, MaterialTextView valueView, MaterialTextView subtitleView, MaterialTextView footerView, LinearLayout extrasLayout, MaterialCardView barcodeCard, ConstraintLayout contentLayout, BarcodeView barcode, MaterialCardView codeCard, MaterialTextView codeLabel) {
        this.root = root;
        this.labelView = labelView;
        this.cardView = cardView;
        this.valueView = valueView;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
        this.extrasLayout = extrasLayout;
        this.barcodeCard = barcodeCard;
        this.contentLayout = contentLayout;
        this.barcode = barcode;
        this.codeCard = codeCard;
        this.codeLabel = codeLabel;
    }
}
