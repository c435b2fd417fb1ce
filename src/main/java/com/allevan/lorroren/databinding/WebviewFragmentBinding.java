/*
 * Holds the web view page's root, toolbar, progress indicator and web view, all looked up once in
 * inflate.
 */
package com.allevan.lorroren.databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import com.allevan.lorroren.webview.ui.SafeWebView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.leap.breyerfest.R;

/**
 * Binding for webview_fragment: the toolbar, the progress bar and the web view under them.
 */
public final class WebviewFragmentBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Toolbar simpleToolbar;

  public final LinearProgressIndicator progressIndicator;

  public final SafeWebView webview;

  private WebviewFragmentBinding(LinearLayout rootView, Toolbar simpleToolbar,
      LinearProgressIndicator progressIndicator, SafeWebView webview) {
    this.rootView = rootView;
    this.simpleToolbar = simpleToolbar;
    this.progressIndicator = progressIndicator;
    this.webview = webview;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The only way to build the binding. It inflates without a parent, casts the root to
   * LinearLayout, and passes the three views found under it to the constructor.
   */
  public static WebviewFragmentBinding inflate(LayoutInflater inflater) {
    LinearLayout root = (LinearLayout) inflater.inflate(R.layout.webview_fragment, null, false);
    return new WebviewFragmentBinding(root, root.findViewById(R.id.simpleToolbar),
        root.findViewById(R.id.progressIndicator), root.findViewById(R.id.webview));
  }
}
