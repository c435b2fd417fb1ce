package com.allevan.maps.geomap

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnAttach
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.findViewTreeLifecycleOwner
import app.maps.recipe.LocationRepository
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import widgettypes.WidgetInitializer

/**
 * The geo map widget (`LorroRen.Widget.Map`): a Google map ([MapView], 240 dp high) from the params' initial camera, with a
 * marker for each of the maps recipe's locations that has coordinates ([markers]), titled by its name. The map view follows
 * the lifecycle of the screen it is shown on.
 */
class GeoMapWidgetInitializer(private val repository: LocationRepository) : WidgetInitializer<GeoMapData>(GeoMapData.serializer()) {

    override fun createView(context: Context, params: GeoMapData, screenName: String): View {
        val options = GoogleMapOptions()
        params.camera.initial?.let { options.camera(CameraPosition(LatLng(it.latitude, it.longitude), it.zoom, 0f, 0f)) }
        val mapView = MapView(context, options)
        val height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 240f, context.resources.displayMetrics).toInt()
        mapView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
        mapView.onCreate(null)
        mapView.doOnAttach { view ->
            view.findViewTreeLifecycleOwner()?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
                when (event) {
                    Lifecycle.Event.ON_START -> mapView.onStart()
                    Lifecycle.Event.ON_RESUME -> mapView.onResume()
                    Lifecycle.Event.ON_PAUSE -> mapView.onPause()
                    Lifecycle.Event.ON_STOP -> mapView.onStop()
                    Lifecycle.Event.ON_DESTROY -> mapView.onDestroy()
                    else -> Unit
                }
            })
        }
        mapView.getMapAsync { map -> markers().forEach { map.addMarker(it) } }
        return mapView
    }

    /** A marker for each location with coordinates, in the repository's order. */
    fun markers(): List<MarkerOptions> = repository.getLocations().mapNotNull { location ->
        location.coordinates?.let { MarkerOptions().position(LatLng(it.latitude, it.longitude)).title(location.name) }
    }
}
