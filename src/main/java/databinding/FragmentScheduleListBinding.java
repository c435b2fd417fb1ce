/*
 * Holds the schedule list screen's views, each looked up once by id in the inflated
 * fragment_schedule_list layout. inflate builds the layout without attaching it to the parent, so
 * the caller must add getRoot() to its container; the parent only supplies layout parameters. Each
 * field holds whatever findViewById returned for its id, so a field is null when the layout has no
 * view with that id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.CheckBox;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.allevan.event.schedule.ui.datepicker.FiniteDatePicker;
import com.allevan.lorroren.empty.EmptyStateView;
import com.leap.breyerfest.R;

/** Binding for fragment_schedule_list: the schedule's title, my-schedule toggle, filter button and sheet, top bar, date picker, list, timeline and empty page. */
public final class FragmentScheduleListBinding implements ViewBinding {
  /**
   * The inflated layout's root, returned by getRoot.
   */
  private final View rootView;

  public final TextView scheduleTitle;

  /** The top bar's buttons (the schedule's view switch). */
  public final LinearLayout topBar;

  public final CheckBox myScheduleToggle;

  public final Button filterButton;

  public final LinearLayout filterSheet;

  public final FiniteDatePicker datePicker;

  public final RecyclerView scheduleList;

  public final EmptyStateView emptyView;

  /** The timeline's frame, shown while the timeline view has content. */
  public final FrameLayout progress;

  public final RecyclerView timeline;

  /**
   * Private, so instances come only from inflate, which hands over the inflated root.
   */
  private FragmentScheduleListBinding(View rootView) {
    this.rootView = rootView;
    this.scheduleTitle = rootView.findViewById(R.id.scheduleTitle);
    this.myScheduleToggle = rootView.findViewById(R.id.myScheduleToggle);
    this.filterButton = rootView.findViewById(R.id.filterButton);
    this.filterSheet = rootView.findViewById(R.id.filterSheet);
    this.datePicker = rootView.findViewById(R.id.datePicker);
    this.scheduleList = rootView.findViewById(R.id.scheduleList);
    this.emptyView = rootView.findViewById(R.id.emptyView);
    this.topBar = rootView.findViewById(R.id.topBar);
    this.progress = rootView.findViewById(R.id.progress);
    this.timeline = rootView.findViewById(R.id.timeline);
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * parent may be null, and the root then gets no layout parameters from a parent.
   */
  public static FragmentScheduleListBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    return new FragmentScheduleListBinding(inflater.inflate(R.layout.fragment_schedule_list, parent, false));
  }
}
