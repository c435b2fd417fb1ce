/*
 * Holds typed references to the views of fragment_location_detail, so callers read fields instead
 * of looking views up; inflate inflates the layout and the private constructor finds each view by
 * id once.
 */
package mapbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.leap.breyerfest.R;

/** Binding for fragment_location_detail: the header with the location's name, and under it the scrolled address, phone, categories, description, map and directions buttons. */
public final class LocationDetailBinding implements ViewBinding {
  /**
   * The view inflate returned, handed back by getRoot.
   */
  private final View rootView;

  public final LinearLayout header;

  public final TextView locationName;

  public final ScrollView scroll;

  public final TextView locationAddress;

  public final TextView locationPhone;

  public final TextView locationCategories;

  public final TextView descriptionTitle;

  public final TextView locationDescription;

  public final Button mapButton;

  public final Button directionsButton;

  /**
   * findViewById returns null for an id the inflated tree lacks, so such a field is null here with
   * no error and fails only where it is used.
   */
  private LocationDetailBinding(View rootView) {
    this.rootView = rootView;
    this.header = rootView.findViewById(R.id.header);
    this.locationName = rootView.findViewById(R.id.locationName);
    this.scroll = rootView.findViewById(R.id.scroll);
    this.locationAddress = rootView.findViewById(R.id.locationAddress);
    this.locationPhone = rootView.findViewById(R.id.locationPhone);
    this.locationCategories = rootView.findViewById(R.id.locationCategories);
    this.descriptionTitle = rootView.findViewById(R.id.descriptionTitle);
    this.locationDescription = rootView.findViewById(R.id.locationDescription);
    this.mapButton = rootView.findViewById(R.id.mapButton);
    this.directionsButton = rootView.findViewById(R.id.directionsButton);
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * With attachToParent true and a non-null parent, LayoutInflater.inflate returns the parent, so
   * rootView and getRoot are the parent and the lookups search it; with false, parent only
   * supplies the root's layout params.
   */
  public static LocationDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return new LocationDetailBinding(inflater.inflate(R.layout.fragment_location_detail, parent, attachToParent));
  }
}
