/*
 * Holds the root, label and progress bar passed in by the caller; it neither inflates nor looks up
 * any view itself.
 */
package com.allevan.lorroren.databinding;

import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for fragment_project_switching (listeners.ProjectSwitchingInflater inflates it): the label and the progress bar.
 */
public final class FragmentProjectSwitchingBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView projectSwitchingLabelView;

  public final ProgressBar projectSwitchingProgressBar;

  /**
   * The views are stored as given and are not checked, so the caller must pass views from the same
   * inflated tree.
   */
  public FragmentProjectSwitchingBinding(ConstraintLayout rootView, TextView projectSwitchingLabelView,
      ProgressBar projectSwitchingProgressBar) {
    this.rootView = rootView;
    this.projectSwitchingLabelView = projectSwitchingLabelView;
    this.projectSwitchingProgressBar = projectSwitchingProgressBar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
