/*
 * Holds the main activity layout's views in final fields that the constructor sets once; getRoot
 * gives the root view to whoever shows the layout.
 */
package un;

import android.view.View;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

/**
 * Binding for activity_main, whose root ConstraintLayout is also the main layout.
 */
public final class ActivityMainBinding implements androidx.viewbinding.ViewBinding {
  public final ConstraintLayout rootView;

  public final View bottomInsets;

  public final ConstraintLayout mainLayout;

  public final FragmentContainerView fragmentContainer;

  public final ComposeView overlay;

  public final View topInsets;

  /**
   * Each view must be passed in already inflated. The constructor only stores them and checks
   * nothing, so a null argument stays null.
   */
  public ActivityMainBinding(ConstraintLayout rootView, View bottomInsets, ConstraintLayout mainLayout,
      FragmentContainerView fragmentContainer, ComposeView overlay, View topInsets) {
    this.rootView = rootView;
    this.bottomInsets = bottomInsets;
    this.mainLayout = mainLayout;
    this.fragmentContainer = fragmentContainer;
    this.overlay = overlay;
    this.topInsets = topInsets;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
