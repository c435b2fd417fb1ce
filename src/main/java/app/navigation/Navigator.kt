package app.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.google.android.gms.internal.measurement.fn_2

/** Opens a location's destination in the device's maps app: the directions to it, or the map at it. */
class Navigator(private val context: Context) {

    fun openDirections(destination: fn_2) =
        open(Uri.parse("https://www.google.com/maps/dir/?api=1&destination=${destination.latitude},${destination.longitude}"))

    fun openMap(destination: fn_2) =
        open(Uri.parse("geo:${destination.latitude},${destination.longitude}?q=${destination.latitude},${destination.longitude}(${Uri.encode(destination.label)})"))

    private fun open(uri: Uri) =
        context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
