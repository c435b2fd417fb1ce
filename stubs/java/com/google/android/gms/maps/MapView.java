/*
 * STAND-IN for Google Play services' map view (play-services-maps' MapView draws through Play services, which Robolectric
 * doesn't have): compiled with the tests, it takes the library's class's place in the start command and the tests. A plain
 * pale green area centred on the options' camera target, each marker a red dot with its title at its place (Web Mercator
 * at the camera's zoom, in dp); the lifecycle calls do nothing. Only the members the app calls (README, Stand-ins).
 */
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

public class MapView extends FrameLayout {
    private final CameraPosition camera;

    public MapView(Context context, GoogleMapOptions options) {
        super(context);
        camera = options == null ? null : options.getCamera();
        setBackgroundColor(Color.rgb(0xCF, 0xE8, 0xC8));
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        post(() -> callback.onMapReady(new GoogleMap(this)));
    }

    /** A marker's view: a red dot and its title, in the marker's place. */
    void addMarker(MarkerOptions options) {
        TextView marker = new TextView(getContext());
        marker.setText("\u25CF " + options.getTitle());
        marker.setTextColor(Color.rgb(0xB0, 0x10, 0x10));
        marker.setTag(options.getPosition());
        addView(marker, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        LatLng target = camera == null ? new LatLng(0, 0) : camera.target;
        double world = 256 * Math.pow(2, camera == null ? 0 : camera.zoom) * getResources().getDisplayMetrics().density;
        for (int i = 0; i < getChildCount(); i++) {
            View marker = getChildAt(i);
            LatLng position = (LatLng) marker.getTag();
            marker.setTranslationX((float) ((x(position) - x(target)) * world + (right - left) / 2.0));
            marker.setTranslationY((float) ((y(position) - y(target)) * world + (bottom - top) / 2.0));
        }
    }

    private static double x(LatLng position) {
        return (position.longitude + 180) / 360;
    }

    private static double y(LatLng position) {
        double latitude = Math.toRadians(position.latitude);
        return (1 - Math.log(Math.tan(latitude) + 1 / Math.cos(latitude)) / Math.PI) / 2;
    }

    public void onCreate(Bundle state) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }
}
