/*
 * Holds the views of base_list_fragment, each found by its id in the inflated tree when the
 * binding is built. inflate is the only way in, because the constructor is private. Callers reach
 * the toolbar, filtering bar, list and empty page through the public fields.
 */
package com.allevan.lorroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.allevan.lorroren.filtering.filteringbar.ui.FilteringBar;
import com.allevan.lorroren.ui.views.navigationcontrols.KibaToolbar;
import com.leap.breyerfest.R;

/** Binding for base_list_fragment: the toolbar, the filtering bar between its borders, the list and the empty page. */
public final class BaseListFragmentBinding implements ViewBinding {
  private final View rootView;

  public final KibaToolbar baseListToolbar;

  public final View baseListFilteringBarBorderTop;

  public final FilteringBar baseListFilteringBar;

  public final View baseListFilteringBarBorderBottom;

  public final RecyclerView baseListRecyclerView;

  public final LinearLayout baseListEmptyView;

  public final ImageView baseListEmptyViewImage;

  public final TextView baseListEmptyViewTitle;

  public final TextView baseListEmptyViewSubtitle;

  /**
   * Every field is set by an id lookup under the root, so each id must exist in the layout for its
   * field to be usable.
   */
  private BaseListFragmentBinding(View rootView) {
    this.rootView = rootView;
    this.baseListToolbar = rootView.findViewById(R.id.baseListToolbar);
    this.baseListFilteringBarBorderTop = rootView.findViewById(R.id.baseListFilteringBarBorderTop);
    this.baseListFilteringBar = rootView.findViewById(R.id.baseListFilteringBar);
    this.baseListFilteringBarBorderBottom = rootView.findViewById(R.id.baseListFilteringBarBorderBottom);
    this.baseListRecyclerView = rootView.findViewById(R.id.baseListRecyclerView);
    this.baseListEmptyView = rootView.findViewById(R.id.baseListEmptyView);
    this.baseListEmptyViewImage = rootView.findViewById(R.id.baseListEmptyViewImage);
    this.baseListEmptyViewTitle = rootView.findViewById(R.id.baseListEmptyViewTitle);
    this.baseListEmptyViewSubtitle = rootView.findViewById(R.id.baseListEmptyViewSubtitle);
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root has no parent layout params. The
   * caller must add getRoot() to a container itself.
   */
  public static BaseListFragmentBinding inflate(LayoutInflater inflater) {
    return new BaseListFragmentBinding(inflater.inflate(R.layout.base_list_fragment, null, false));
  }
}
