// Stand-in for Play services' LocationServices (com.google.android.gms:play-services-location). The
// fused location and location settings services run inside the Google Play services app, which a JVM
// under Robolectric doesn't have: the library's clients fail there with "LocationServices.API is not
// available on this device". This class takes the library's place with the two members the app
// calls; their clients hand on to the platform's LocationManager (its GPS provider).
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Hands out clients over the platform LocationManager. The settings client reads only whether the
 * providers are on. The fused client maps each callback to one platform listener, so a repeat
 * request or a removal unregisters the old one.
 */
public class LocationServices {

    public static SettingsClient getSettingsClient(Context context) {
        return new PlatformSettingsClient(context.getSystemService(LocationManager.class));
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new PlatformFusedLocationClient(context.getSystemService(LocationManager.class));
    }

    /** Location settings are met when the GPS or the network provider is on. */
    private static final class PlatformSettingsClient implements SettingsClient {
        private final LocationManager locationManager;

        PlatformSettingsClient(LocationManager locationManager) {
            this.locationManager = locationManager;
        }

        @Override
        public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
            boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            if (!gps && !network) {
                // The request is ignored, and the failure is a plain ApiException, never the
                // library's ResolvableApiException, so no dialog can follow.
                return Tasks.forException(new ApiException(new Status(LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE)));
            }
            LocationSettingsStates states = new LocationSettingsStates(gps, gps, network, network, false, false);
            return Tasks.forResult(new LocationSettingsResponse(new LocationSettingsResult(Status.RESULT_SUCCESS, states)));
        }

        @Override
        public Task<Boolean> isGoogleLocationAccuracyEnabled() {
            // Always false; the library reports the device's setting.
            return Tasks.forResult(false);
        }

        @Override
        public ApiKey<Api.ApiOptions.NoOptions> getApiKey() {
            // Null, where the library returns the client's key.
            return null;
        }
    }

    /** Each callback gets the GPS provider's fixes, one LocationResult a fix. */
    private static final class PlatformFusedLocationClient implements FusedLocationProviderClient {
        private final LocationManager locationManager;
        private final Map<LocationCallback, LocationListener> listeners = new HashMap<>();

        PlatformFusedLocationClient(LocationManager locationManager) {
            this.locationManager = locationManager;
        }

        @Override
        @SuppressWarnings("MissingPermission")
        public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
            LocationListener listener = location -> callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
            removeLocationUpdates(callback);
            listeners.put(callback, listener);
            // Only the interval and minimum distance are taken; the request's priority and other
            // fields are ignored, and no provider but GPS is used.
            locationManager.requestLocationUpdates(
                LocationManager.GPS_PROVIDER,
                request.getIntervalMillis(),
                request.getMinUpdateDistanceMeters(),
                listener,
                looper);
            return Tasks.forResult(null);
        }

        @Override
        public Task<Void> removeLocationUpdates(LocationCallback callback) {
            LocationListener listener = listeners.remove(callback);
            if (listener != null) {
                locationManager.removeUpdates(listener);
            }
            return Tasks.forResult(null);
        }

        @Override
        @SuppressWarnings("MissingPermission")
        public Task<Location> getLastLocation() {
            // Only the GPS provider's last fix, not a fused one.
            return Tasks.forResult(locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER));
        }

        @Override
        public Task<Location> getLastLocation(LastLocationRequest request) {
            // The request's constraints are ignored.
            return getLastLocation();
        }

        @Override
        public Task<Location> getCurrentLocation(int priority, CancellationToken token) {
            // This and the members below throw, where the library carries them out.
            throw new UnsupportedOperationException("not called by the app");
        }

        @Override
        public Task<Location> getCurrentLocation(CurrentLocationRequest request, CancellationToken token) {
            throw new UnsupportedOperationException("not called by the app");
        }

        @Override
        public Task<LocationAvailability> getLocationAvailability() {
            throw new UnsupportedOperationException("not called by the app");
        }

        @Override
        public Task<Void> requestLocationUpdates(LocationRequest request, Executor executor, com.google.android.gms.location.LocationListener listener) {
            throw new UnsupportedOperationException("not called by the app");
        }

        @Override
        public Task<Void> requestLocationUpdates(LocationRequest request, com.google.android.gms.location.LocationListener listener, Looper looper) {
            throw new UnsupportedOperationException("not called by the app");
        }

        @Override
        public Task<Void> requestLocationUpdates(LocationRequest request, Executor executor, LocationCallback callback) {
            throw new UnsupportedOperationException("not called by the app");
        }

        @Override
        public Task<Void> requestLocationUpdates(LocationRequest request, PendingIntent intent) {
            throw new UnsupportedOperationException("not called by the app");
        }

        @Override
        public Task<Void> removeLocationUpdates(com.google.android.gms.location.LocationListener listener) {
            throw new UnsupportedOperationException("not called by the app");
        }

        @Override
        public Task<Void> removeLocationUpdates(PendingIntent intent) {
            throw new UnsupportedOperationException("not called by the app");
        }

        @Override
        public Task<Void> flushLocations() {
            throw new UnsupportedOperationException("not called by the app");
        }

        @Override
        public Task<Void> setMockMode(boolean mockMode) {
            throw new UnsupportedOperationException("not called by the app");
        }

        @Override
        public Task<Void> setMockLocation(Location location) {
            throw new UnsupportedOperationException("not called by the app");
        }

        @Override
        public Task<Void> requestDeviceOrientationUpdates(DeviceOrientationRequest request, Executor executor, DeviceOrientationListener listener) {
            throw new UnsupportedOperationException("not called by the app");
        }

        @Override
        public Task<Void> requestDeviceOrientationUpdates(DeviceOrientationRequest request, DeviceOrientationListener listener, Looper looper) {
            throw new UnsupportedOperationException("not called by the app");
        }

        @Override
        public Task<Void> removeDeviceOrientationUpdates(DeviceOrientationListener listener) {
            throw new UnsupportedOperationException("not called by the app");
        }

        @Override
        public ApiKey<Api.ApiOptions.NoOptions> getApiKey() {
            return null;
        }
    }
}
