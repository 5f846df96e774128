/*
 * Runs when a ConfigResult arrives but ignores that result. It starts location updates for the
 * stored request and callback through the repository's location client, only if the repository's
 * permission helper reports permission at that moment. It returns Unit either way.
 */
package app.location;

import app.location.client.ConfigResult;

import com.google.android.gms.location.LocationRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RequestSuccessListener implements Function1 {

    public final LocationRepository repository;

    public final LocationRequest request;

    public final LocationUpdateCallback callback;

    public RequestSuccessListener(LocationRepository locationRepository, LocationRequest locationRequest, LocationUpdateCallback locationUpdateCallback) {
        this.repository = locationRepository;
        this.request = locationRequest;
        this.callback = locationUpdateCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        ConfigResult it = (ConfigResult) obj;
        LocationRepository locationRepository = this.repository;
        // Without permission nothing is requested, so the callback gets no updates from this
        // invocation.
        if (locationRepository.permissionHelper.hasPermission()) {
            LocationRequest locationRequest = this.request;
            LocationUpdateCallback locationUpdateCallback = this.callback;
            locationRepository.locationClient.requestUpdates(locationRequest, locationUpdateCallback);
        }
        return Unit.INSTANCE;
    }
}
