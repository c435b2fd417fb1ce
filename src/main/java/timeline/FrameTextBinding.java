/*
 * View binding that holds a FrameLayout root and the MaterialTextView inside it; getRoot returns
 * the frame.
 */
package timeline;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.textview.MaterialTextView;

public final class FrameTextBinding implements androidx.viewbinding.ViewBinding {
  public final FrameLayout rootView;

  public final MaterialTextView textView;

  public FrameTextBinding(FrameLayout rootView, MaterialTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
