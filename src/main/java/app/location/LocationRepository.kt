/*
 * Supplies the device location as a shared StateFlow that switches on the permission state,
 * alongside a flag for whether the GPS provider is on. While permission is reported as granted, a
 * callback flow checks the location settings, then registers fused location updates that
 * LocationUpdateCallback pushes into that flow. While it is not granted, a single fixed default
 * location is emitted with isDefault and isInitial both true. The GPS flag is read at
 * construction, read again by refresh(), and updated by a provider-change receiver registered in
 * init.
 */
package app.location

import app.booking2.Coordinates
import app.location.permission.LocationPermissionFlow
import app.location.permission.LocationPermissionHelper
import app.logging.Logger2
import app.booking2.Radius
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.os.Looper
import androidx.core.content.ContextCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.isActive
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

class LocationRepository internal constructor(
    private val applicationContext: Context,
    applicationCoroutineScope: CoroutineScope,
    locationPermissionStateHolder: LocationPermissionFlow,
    private val permissionHelper: LocationPermissionHelper,
    private val locationManager: LocationManager,
    private val fusedLocationProviderClient: FusedLocationProviderClient,
    internal val logger: Logger2
) : LocationSource {
    /**
     * Seeded synchronously from the location manager so that collectors get a real value before
     * any provider-change broadcast arrives.
     */
    private val _gpsEnabledFlow = MutableStateFlow(locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER))
    override val gpsEnabledFlow: StateFlow<Boolean> = _gpsEnabledFlow.asStateFlow()

    /**
     * These fixed coordinates are used without permission, as the StateFlow's initial value, and
     * when the settings check fails.
     */
    override fun getDefaultLocation(): Coordinates {
        return Coordinates(latitude = 48.857452, longitude = 2.347727)
    }

    override suspend fun refresh() {
        _gpsEnabledFlow.value = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    /**
     * flatMapLatest cancels the previous inner flow whenever permission changes. For example, a
     * change from true to false closes the callback flow, which removes updates in awaitClose, and
     * then emits the default.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override val locationFlow: StateFlow<LocationState> = locationPermissionStateHolder.permissionFlow
            .flatMapLatest { permissionExist ->
                when {
                    permissionExist -> locationFlow()
                    else -> flow { emit(LocationState.UpdatedLocation(Radius(0f), getDefaultLocation(), true, true)) }
                }
            }
            .stateIn(
                scope = applicationCoroutineScope,
                started = SharingStarted.Eagerly,
                initialValue = LocationState.UpdatedLocation(Radius(0f), getDefaultLocation(), true, true)
            )

    init {
        // Keep the GPS state in sync whenever the location providers change
        ContextCompat.registerReceiver(applicationContext, object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                _gpsEnabledFlow.value = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            }
        }, IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION), ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    @SuppressLint("MissingPermission")
    private fun locationFlow(): Flow<LocationState> = callbackFlow<LocationState> {
        val locationRequest = locationRequest()
        val locationSettingRequest = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
            .setAlwaysShow(false)
            .build()

        // The callback sends into this producer scope and uses the repository only for logging.
        val locationCallback = LocationUpdateCallback(this, this@LocationRepository)

        // Updates are only requested once the device location settings are satisfied
        LocationServices.getSettingsClient(applicationContext)
            .checkLocationSettings(locationSettingRequest)
            .addOnSuccessListener {
                // The settings task finishes later. If the flow was cancelled in the meantime,
                // awaitClose has already removed the callback, so registering it here would leave
                // updates running.
                if (!isActive) return@addOnSuccessListener
                fusedLocationProviderClient.requestLocationUpdates(
                    locationRequest,
                    locationCallback,
                    Looper.getMainLooper()
                )
            }
            .addOnFailureListener { exception ->
                trySend(LocationState.SettingFailure(updatedLocation = getDefaultLocation(), settingException = exception))
            }

        // Suspends the producer until the collector cancels, when permission changes or the scope
        // ends, so the callback stays registered exactly as long as the flow is active.
        awaitClose {
            fusedLocationProviderClient.removeLocationUpdates(locationCallback)
        }
    }

    private fun locationRequest(): LocationRequest {
        // High accuracy updates every 30 s (at most every 15 s), only after a 10 m move
        return LocationRequest.create()
            .setInterval(30000L)
            .setFastestInterval(15000L)
            .setPriority(Priority.PRIORITY_HIGH_ACCURACY)
            .setSmallestDisplacement(10f)
    }
}
