package maps.internal;

import model.VisibleRegion;
import wrappers.ObjectWrapper;
import wrappers.ObjectWrapperBinder;

import android.os.IInterface;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.LatLng;

/**
 * Defines the projection delegate.
 */
public interface ProjectionDelegate extends IInterface {

    /**
     * From screen location latlng.
     *
     * @param point the wrapped screen point
     * @return the latlng
     */
    @NonNull
    LatLng fromScreenLocation(@NonNull ObjectWrapper point);

    /**
     * To screen location screen location.
     *
     * @param latLng the latlng
     * @return the screen location
     */
    @NonNull
    ObjectWrapperBinder toScreenLocation(@NonNull LatLng latLng);

    /**
     * Gets visible region.
     *
     * @return the visible region
     */
    @NonNull
    VisibleRegion getVisibleRegion();
}
