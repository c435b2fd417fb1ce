/*
 * View binding for the timeline_hour_view layout, whose root view is itself the hour TextView.
 */
package timeline;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.leap.breyerfest.R;

public final class TimelineHourViewBinding implements androidx.viewbinding.ViewBinding {
  public final TextView rootView;

  public final TextView hourText;

  public TimelineHourViewBinding(TextView rootView, TextView hourText) {
    this.rootView = rootView;
    this.hourText = hourText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static TimelineHourViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // The view is inflated without being attached to parent, which only supplies layout
    // parameters, so the caller must add the returned root.
    View root = inflater.inflate(R.layout.timeline_hour_view, parent, false);
    if (root == null) {
      throw new NullPointerException("rootView");
    }

    TextView hourText = (TextView) root;

    // The same TextView fills both fields because the inflated root is cast to TextView; a layout
    // root of any other type throws ClassCastException here.
    return new TimelineHourViewBinding(hourText, hourText);
  }
}
