/*
 * Stand-in for Google Maps' MapView (play-services-maps). The served MapView draws through the
 * renderer that the Google Play services app loads into the app, which Robolectric lacks, so its
 * getMapAsync never answers. This one answers with the real GoogleMap over InMemoryMap: a map that
 * keeps its camera and markers in memory and draws nothing. GoogleMap, Marker, LatLng,
 * CameraPosition, MarkerOptions and VisibleRegion stay the served classes.
 */
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.Marker;

import java.util.List;

public class MapView extends FrameLayout {
    private final InMemoryMap memory = new InMemoryMap(this);
    private GoogleMap map;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public MapView(Context context, GoogleMapOptions options) {
        super(context);
    }

    /** Answers on the main thread, as the renderer does once the map is loaded; one map per view. */
    public void getMapAsync(OnMapReadyCallback callback) {
        InMemoryMap.installFactories();
        if (map == null) {
            map = new GoogleMap(memory.delegate());
        }
        GoogleMap ready = map;
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(ready));
    }

    /** The markers the map shows now, as the renderer would draw them. */
    public List<Marker> getShownMarkers() {
        return memory.shownMarkers();
    }

    /** A finger drags the map until the point now at (x, y) of this view is at its centre, and lifts. */
    public void drag(float x, float y) {
        memory.drag(x, y);
    }

    public void onCreate(Bundle savedInstanceState) {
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

    public void onLowMemory() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onEnterAmbient(Bundle ambientDetails) {
    }

    public void onExitAmbient() {
    }
}
