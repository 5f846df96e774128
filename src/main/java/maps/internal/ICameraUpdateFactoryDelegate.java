package maps.internal;

import wrappers.ObjectWrapperBinder;

import android.os.IInterface;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * Specifies methods that create camera updates for the map.
 */
public interface ICameraUpdateFactoryDelegate extends IInterface {

    /**
     * Gets latlng bounds with size.
     *
     * @param bounds the bounds
     * @param width  the width
     * @param height the height
     * @param size   the size
     * @return the latlng bounds with size
     */
    @NonNull
    ObjectWrapperBinder newLatLngBoundsWithSize(@NonNull LatLngBounds bounds, int width, int height, int size);

    /**
     * Creates a camera update for a latlng and a zoom.
     *
     * @param latlng the latlng
     * @param zoom   the zoom
     * @return the latlng zoom
     */
    @NonNull
    ObjectWrapperBinder newLatLngZoom(@NonNull LatLng latlng, float zoom);

    /**
     * Creates a camera update for bounds with a padding.
     *
     * @param bounds  the bounds
     * @param padding the padding
     * @return the latlng bounds with padding
     */
    @NonNull
    ObjectWrapperBinder newLatLngBoundsWithPadding(@NonNull LatLngBounds bounds, int padding);

    /**
     * Creates a camera update for a zoom.
     *
     * @param zoom the zoom
     * @return the new camera zoom
     */
    @NonNull
    ObjectWrapperBinder newCameraZoom(float zoom);

    /**
     * Creates a camera update for a {@link com.google.android.gms.maps.model.CameraPosition}.
     *
     * @param cameraPosition the camera position
     * @return the new camera position
     */
    @NonNull
    ObjectWrapperBinder newCameraPosition(@NonNull CameraPosition cameraPosition);

    /**
     * Creates a camera update for a latlng.
     *
     * @param latlng the latlng
     * @return the latlng
     */
    @NonNull
    ObjectWrapperBinder newLatLng(@NonNull LatLng latlng);
}
