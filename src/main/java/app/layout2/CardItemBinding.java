/*
 * Holds direct references to the views of one card item layout, so callers read fields instead of
 * looking views up; the outer FrameLayout serves as the binding's root.
 */
package app.layout2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
public final class CardItemBinding implements ViewBinding {
    public final FrameLayout root;
    public final MaterialCardView card;
    public final FrameLayout container;
    public final AppCompatImageView icon;
    public final AppCompatImageView badge;
    public final MaterialTextView title;
    public final MaterialTextView subtitle;

    /**
     * Arguments are stored exactly as given, with no checks, so the caller must pass each view in
     * this parameter order.
     */
    public CardItemBinding(FrameLayout rootView,
                           MaterialCardView cardWidget,
                           FrameLayout containerWidget,
                           AppCompatImageView iconWidget,
                           AppCompatImageView badgeWidget,
                           MaterialTextView titleWidget,
                           MaterialTextView subtitleWidget) {
        this.root = rootView;
        this.card = cardWidget;
        this.container = containerWidget;
        this.icon = iconWidget;
        this.badge = badgeWidget;
        this.title = titleWidget;
        this.subtitle = subtitleWidget;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

}
