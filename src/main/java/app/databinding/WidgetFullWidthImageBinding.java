/*
 * Inflates the merge layout widget_full_width_image into a given parent and binds its ComposeView.
 * The binding's root is the parent itself, not a view of the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import com.leap.breyerfest.R;

/** Binding for widget_full_width_image (a merge layout: its views join the parent given). */
public final class WidgetFullWidthImageBinding implements ViewBinding {
  private final View rootView;

  public final ComposeView composeView;

  private WidgetFullWidthImageBinding(View rootView, ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static WidgetFullWidthImageBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // Because the parent is passed as the root, the layout's views are attached straight to the
    // parent; a merge layout cannot be inflated without one.
    inflater.inflate(R.layout.widget_full_width_image, parent);
    // findViewById searches the whole parent, so the ComposeView bound is the first view with that
    // id found there.
    return new WidgetFullWidthImageBinding(parent, parent.findViewById(R.id.composeView));
  }
}
