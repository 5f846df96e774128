/*
 * Stops location updates by passing the stored callback to the location client's removeUpdates,
 * the counterpart of the requestUpdates call in RequestSuccessListener. It returns Unit.
 */
package app.location;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UpdateCollector implements Function0 {

    public final LocationRepository repository;

    public final LocationUpdateCallback callback;

    public UpdateCollector(LocationRepository locationRepository, LocationUpdateCallback locationUpdateCallback) {
        this.repository = locationRepository;
        this.callback = locationUpdateCallback;
    }

    @Override
    public final Object invoke() {
        this.repository.locationClient.removeUpdates(this.callback);
        return Unit.INSTANCE;
    }
}
