package app.maps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.allevan.maps.locationdetail.LocationDetailLayoutData
import v4.FeatureLayout

/** The location detail screen; for now it shows the screen's title (or the location's id). */
class LocationDetailFragment(val layoutData: LocationDetailLayoutData) : FeatureLayout() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply { text = layoutData.title ?: layoutData.location.id }
}
