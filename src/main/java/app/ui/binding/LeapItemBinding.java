/*
 * Keeps final references to the views of one leap item, filled once by the constructor, with
 * getRoot returning the outer ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.allevan.lorroren.ui.views.LeapButton;

public final class LeapItemBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;

    public final LeapButton leapButton;

    public final MaterialTextView titleText;

    public final AppCompatImageView iconView;

    public final MaterialTextView subtitleText;

    public final MaterialTextView bodyText;

    public final ConstraintLayout footerLayout;

    /**
     * Two ConstraintLayout arguments and three MaterialTextView arguments are matched only by
     * position. The first layout is the root and the second is the footer. The text views go to
     * title, subtitle and body in that order, so reordering them still compiles but wires the
     * wrong views.
     */
    public LeapItemBinding(ConstraintLayout constraintLayout, LeapButton leapButton, MaterialTextView materialTextView, AppCompatImageView appCompatImageView, MaterialTextView materialTextView2, MaterialTextView materialTextView3, ConstraintLayout constraintLayout2) {
        this.rootLayout = constraintLayout;
        this.leapButton = leapButton;
        this.titleText = materialTextView;
        this.iconView = appCompatImageView;
        this.subtitleText = materialTextView2;
        this.bodyText = materialTextView3;
        this.footerLayout = constraintLayout2;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
