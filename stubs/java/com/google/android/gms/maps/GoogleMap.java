/*
 * STAND-IN for Google Play services' map (play-services-maps' GoogleMap, which draws through Play services): the stand-in
 * MapView's map, compiled with the tests in the library class's place. addMarker shows the marker on the map view; it
 * returns no Marker (the library's may be null too). Only the members the app calls (README, Stand-ins).
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public class GoogleMap {
    private final MapView view;

    GoogleMap(MapView view) {
        this.view = view;
    }

    public final Marker addMarker(MarkerOptions options) {
        view.addMarker(options);
        return null;
    }
}
