/*
 * Holds the image and text views of a promo card; the card itself serves as the root, with no
 * wrapping layout.
 */
package app.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class PromoCardBinding implements ViewBinding {

    public final MaterialCardView card;

    public final ShapeableImageView image;

    public final MaterialTextView text;

    public PromoCardBinding(MaterialCardView materialCardView, ShapeableImageView shapeableImageView, MaterialTextView materialTextView) {
        this.card = materialCardView;
        this.image = shapeableImageView;
        this.text = materialTextView;
    }

    @Override
    public final View getRoot() {
        // The card field and the root are the same object, so changes made through either
        // reference affect one view.
        return this.card;
    }
}
