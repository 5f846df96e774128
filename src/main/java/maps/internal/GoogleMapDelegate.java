package maps.internal;

import callbacks.CameraIdleStub;
import callbacks.CameraMoveStartedStub;
import callbacks.CameraMoveStub;
import callbacks.CancelableCallbackStub;
import callbacks.CircleClickStub;
import callbacks.GroundOverlayClickStub;
import callbacks.IndoorBuildingFocusedStub;
import callbacks.IndoorStateStub;
import callbacks.InfoContentsStub;
import callbacks.InfoWindowAdapterStub;
import callbacks.InfoWindowClickStub;
import callbacks.InfoWindowLongClickStub;
import callbacks.IntCallbackStub;
import callbacks.MapClickStub;
import callbacks.MapLoadedStub;
import callbacks.MapLongClickStub;
import callbacks.MarkerClickStub;
import callbacks.MarkerDragStub;
import callbacks.MarkerTapStub;
import callbacks.MyLocationButtonStub;
import callbacks.MyLocationChangeStub;
import callbacks.MyLocationClickStub;
import callbacks.PolygonClickStub;
import callbacks.PolylineClickStub;
import delegates.CircleDelegate;
import delegates.GroundOverlayDelegate;
import delegates.MarkerDelegate;
import delegates.PolygonDelegate;
import delegates.PolylineDelegate;
import delegates.TileOverlayDelegate;
import model.CircleOptions;
import model.GroundOverlayOptions;
import model.MarkerOptions;
import model.MarkerRef;
import model.PolygonOptions;
import model.PolylineOptions;
import model.TileOverlayOptions;
import wrappers.ObjectWrapper;
import wrappers.ObjectWrapperBinder;

import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * Specifies the map delegate.
 */
public interface GoogleMapDelegate extends IInterface {
    /**
     * Clears.
     *
     * @throws RemoteException the remote exception
     */
    void clear() throws RemoteException;

    /**
     * Sets map type.
     *
     * @param type the type
     * @throws RemoteException the remote exception
     */
    void setMapType(int type) throws RemoteException;

    /**
     * Moves the camera.
     *
     * @param functionUpdate the update
     * @throws RemoteException the remote exception
     */
    void moveCamera(@NonNull ObjectWrapperBinder functionUpdate) throws RemoteException;

    /**
     * Animates the camera.
     *
     * @param functionUpdate the update
     * @param callback       the callback
     * @throws RemoteException the remote exception
     */
    void animateCameraWithCallback(ObjectWrapperBinder functionUpdate, CancelableCallbackStub callback) throws RemoteException;

    /**
     * Animates the camera with a duration.
     *
     * @param functionUpdate the update
     * @param zoomDuration   the zoom duration
     * @param callback       the callback
     * @throws RemoteException the remote exception
     */
    void animateCameraWithDurationAndCallback(ObjectWrapperBinder functionUpdate, int zoomDuration, CancelableCallbackStub callback) throws RemoteException;

    /**
     * Stops an animation.
     *
     * @throws RemoteException the remote exception
     */
    void stopAnimation() throws RemoteException;

    /**
     * Adds a marker.
     *
     * @param options the options
     * @return the marker delegate
     */
    MarkerDelegate addMarker(MarkerOptions options);

    /**
     * Adds a polyline.
     *
     * @param options the options
     * @return the polyline delegate
     */
    PolylineDelegate addPolyline(PolylineOptions options);

    /**
     * Adds a polygon.
     *
     * @param options the options
     * @return the polygon delegate
     */
    PolygonDelegate addPolygon(PolygonOptions options);

    /**
     * Adds a circle.
     *
     * @param options the options
     * @return the circle delegate
     */
    CircleDelegate addCircle(CircleOptions options);

    /**
     * Adds ground overlay.
     *
     * @param options the options
     * @return the ground overlay delegate
     */
    GroundOverlayDelegate addGroundOverlay(GroundOverlayOptions options);

    /**
     * Adds tile overlay.
     *
     * @param options the options
     * @return the tile overlay delegate
     */
    TileOverlayDelegate addTileOverlay(TileOverlayOptions options);

    /**
     * Remove marker boolean.
     *
     * @param markerDelegate the marker delegate
     * @return is removed
     */
    boolean removeMarker(MarkerRef markerDelegate);

    /**
     * Sets traffic enabled.
     *
     * @param trafficEnabled the traffic enable state.
     * @throws RemoteException the remote exception
     */
    void setTrafficEnabled(boolean trafficEnabled) throws RemoteException;

    /**
     * Sets my location enabled.
     *
     * @param locationEnabled is location enable
     * @throws RemoteException the remote exception
     */
    void setMyLocationEnabled(boolean locationEnabled) throws RemoteException;

    /**
     * Sets indoor enabled.
     *
     * @param indoorEnabled is indoor enable
     * @return the boolean
     */
    boolean setIndoorEnabled(boolean indoorEnabled);

    /**
     * Gets ui settings delegate.
     *
     * @return the ui settings
     */
    @NonNull
    UiSettingsDelegate getUiSettings();

    /**
     * Gets projection delegate.
     *
     * @return the projection
     */
    @NonNull
    ProjectionDelegate getProjection();

    /**
     * Sets on indoor state change listener.
     *
     * @param callback the callback
     * @throws RemoteException the remote exception
     */
    void setOnIndoorStateChangeListener(IndoorStateStub callback) throws RemoteException;

    /**
     * Sets on my location change listener.
     *
     * @param callback the callback
     * @throws RemoteException the remote exception
     */
    void setOnMyLocationChangeListener(MyLocationChangeStub callback) throws RemoteException;

    /**
     * Sets min zoom preference.
     *
     * @param preference the preference
     * @throws RemoteException the remote exception
     */
    void setMinZoomPreference(float preference) throws RemoteException;

    /**
     * Sets max zoom preference.
     *
     * @param preference the preference
     * @throws RemoteException the remote exception
     */
    void setMaxZoomPreference(float preference) throws RemoteException;

    /**
     * Sets latlng bounds for camera target.
     *
     * @param latlngBounds the latlng bounds
     * @throws RemoteException the remote exception
     */
    void setLatLngBoundsForCameraTarget(LatLngBounds latlngBounds) throws RemoteException;

    /**
     * Sets on camera move started listener.
     *
     * @param callback the callback
     * @throws RemoteException the remote exception
     */
    void setOnCameraMoveStartedListener(CameraMoveStartedStub callback) throws RemoteException;

    /**
     * Sets on camera move listener.
     *
     * @param callback the callback
     * @throws RemoteException the remote exception
     */
    void setOnCameraMoveListener(CameraMoveStub callback) throws RemoteException;

    /**
     * Sets on camera idle listener.
     *
     * @param callback the callback
     * @throws RemoteException the remote exception
     */
    void setOnCameraIdleListener(CameraIdleStub callback) throws RemoteException;

    /**
     * Sets on marker click listener.
     *
     * @param callback the callback
     * @throws RemoteException the remote exception
     */
    void setOnMarkerClickListener(MarkerClickStub callback) throws RemoteException;

    /**
     * Sets on marker drag listener.
     *
     * @param callback the callback
     * @throws RemoteException the remote exception
     */
    void setOnMarkerDragListener(MarkerDragStub callback) throws RemoteException;

    /**
     * Sets on info window click listener.
     *
     * @param callback the callback
     * @throws RemoteException the remote exception
     */
    void setOnInfoWindowClickListener(InfoWindowClickStub callback) throws RemoteException;

    /**
     * Sets on info window long click listener.
     *
     * @param callback the callback
     * @throws RemoteException the remote exception
     */
    void setOnInfoWindowLongClickListener(InfoWindowLongClickStub callback) throws RemoteException;

    /**
     * Sets on marker tap listener.
     *
     * @param callback the callback
     * @throws RemoteException the remote exception
     */
    void setOnMarkerTapListener(MarkerTapStub callback) throws RemoteException;

    /**
     * Sets info window adapter.
     *
     * @param callback the callback
     * @throws RemoteException the remote exception
     */
    void setInfoWindowAdapter(InfoWindowAdapterStub callback) throws RemoteException;

    /**
     * Sets info window adapter with callback.
     *
     * @param callback      the callback
     * @param probeReferent the probe referent
     * @throws RemoteException the remote exception
     */
    void setInfoWindowAdapterWithCallback(InfoContentsStub callback, ObjectWrapper probeReferent) throws RemoteException;

    /**
     * Sets on map long click listener.
     *
     * @param callback the callback
     * @throws RemoteException the remote exception
     */
    void setOnMapLongClickListener(MapLongClickStub callback) throws RemoteException;

    /**
     * Sets on map click listener.
     *
     * @param callback the callback
     * @throws RemoteException the remote exception
     */
    void setOnMapClickListener(MapClickStub callback) throws RemoteException;

    /**
     * Sets padding.
     *
     * @param left   the left padding
     * @param top    the top padding
     * @param right  the right padding
     * @param bottom the bottom padding
     * @throws RemoteException the remote exception
     */
    void setPadding(int left, int top, int right, int bottom) throws RemoteException;

    /**
     * Sets map style json.
     *
     * @param options the options
     * @throws RemoteException the remote exception
     */
    void setMapStyleJson(String options) throws RemoteException;

    /**
     * Gets camera position.
     *
     * @return the camera position
     */
    @NonNull
    CameraPosition getCameraPosition();

    /**
     * Sets on cancelable callback listener.
     *
     * @param callback the callback
     * @throws RemoteException the remote exception
     */
    void setOnCancelableCallbackListener(IntCallbackStub callback) throws RemoteException;

    /**
     * Sets on my location button click listener.
     *
     * @param callback the callback
     * @throws RemoteException the remote exception
     */
    void setOnMyLocationButtonClickListener(MyLocationButtonStub callback) throws RemoteException;

    /**
     * Sets on my location click listener.
     *
     * @param callback the callback
     * @throws RemoteException the remote exception
     */
    void setOnMyLocationClickListener(MyLocationClickStub callback) throws RemoteException;

    /**
     * Sets on polyline click listener.
     *
     * @param callback the callback
     * @throws RemoteException the remote exception
     */
    void setOnPolylineClickListener(PolylineClickStub callback) throws RemoteException;

    /**
     * Sets on polygon click listener.
     *
     * @param callback the callback
     * @throws RemoteException the remote exception
     */
    void setOnPolygonClickListener(PolygonClickStub callback) throws RemoteException;

    /**
     * Sets on circle click listener.
     *
     * @param callback the callback
     * @throws RemoteException the remote exception
     */
    void setOnCircleClickListener(CircleClickStub callback) throws RemoteException;

    /**
     * Sets on ground overlay click listener.
     *
     * @param callback the callback
     * @throws RemoteException the remote exception
     */
    void setOnGroundOverlayClickListener(GroundOverlayClickStub callback) throws RemoteException;

    /**
     * Sets on map loaded listener.
     *
     * @param callback the callback
     * @throws RemoteException the remote exception
     */
    void setOnMapLoadedListener(MapLoadedStub callback) throws RemoteException;


    /**
     * Sets buildings enabled.
     *
     * @param buildingEnabled is building enabled
     * @throws RemoteException the remote exception
     */
    void setBuildingsEnabled(boolean buildingEnabled) throws RemoteException;

    /**
     * Sets indoor level index.
     *
     * @param currentFloorIndex the current floor index
     * @throws RemoteException the remote exception
     */
    void setIndoorLevelIndex(int currentFloorIndex) throws RemoteException;

    /**
     * Sets on indoor building focused listener.
     *
     * @param listener the listener
     * @throws RemoteException the remote exception
     */
    void setOnIndoorBuildingFocusedListener(IndoorBuildingFocusedStub listener) throws RemoteException;
}
