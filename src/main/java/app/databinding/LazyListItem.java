/*
 * Holds the views of one search result row, so an adapter can set its image, title and subtitle
 * without looking them up again. The caller supplies every view, and getRoot returns the
 * FrameLayout passed in as the root.
 */
package app.databinding;

import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for search_item_title_subtitle: a search entry's row (its image in a card, its title and subtitle).
 */
public final class LazyListItem implements ViewBinding {
  private final FrameLayout rootView;

  public final MaterialCardView cardView;

  public final AppCompatImageView image;

  public final MaterialTextView subtitleView;

  public final MaterialTextView titleView;

  /**
   * The constructor stores the views as given, without checking them against each other or against
   * the layout.
   */
  public LazyListItem(FrameLayout rootView, MaterialCardView cardView, AppCompatImageView image,
      MaterialTextView subtitleView, MaterialTextView titleView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.image = image;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
