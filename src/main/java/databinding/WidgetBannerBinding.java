/*
 * Inflates widget_banner straight into a given parent and keeps that parent as the root, because a
 * merge layout's views join the parent directly.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import com.leap.breyerfest.R;

/** Binding for widget_banner (a merge layout: its views join the parent given). */
public final class WidgetBannerBinding implements ViewBinding {
  private final View rootView;

  public final ComposeView composeView;

  private WidgetBannerBinding(View rootView, ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static WidgetBannerBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // This attaches the views to parent, which must not be null for a merge layout; composeView is
    // then looked up inside parent.
    inflater.inflate(R.layout.widget_banner, parent);
    return new WidgetBannerBinding(parent, parent.findViewById(R.id.composeView));
  }
}
