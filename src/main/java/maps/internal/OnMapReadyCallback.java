package maps.internal;

import android.os.IInterface;

/**
 * Specifies the callback contract used to notify when the map is ready to be used
 */
public interface OnMapReadyCallback extends IInterface {
    /**
     * OnMapReadyCallbackStub passes null here when the incoming binder is null.
     */
    void onMapReady(GoogleMapDelegate googleMap);
}
