/*
 * Reports whether the app holds location permission, and counts it as held only when both fine and
 * coarse location are granted.
 */
package app.location.permission

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

class LocationPermissionHelper(
    val context: Context
) {

    fun hasLocationPermission(): Boolean {
        // Both permissions are always queried before the result is combined
        val fine = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        val coarse = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
        // Either check not equal to PERMISSION_GRANTED gives false, for example fine denied with
        // coarse granted.
        return fine == PackageManager.PERMISSION_GRANTED &&
                coarse == PackageManager.PERMISSION_GRANTED
    }
}
