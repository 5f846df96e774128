package app.jalnofen.callbacks

import fr.quarevan.app.ui.module.jalnofen.JalnoFenFragment
import map.awaitMap

/**
 * Enable the my-location layer when location permission is granted and [enable] is true.
 */
internal suspend fun JalnoFenFragment.MyLocationToggle(enable: Boolean) {
    val googleMap = binding.map.awaitMap()

    // The layer is off when either permission is missing or enable is false.
    val hasLocation = permissionHelper.hasLocationPermission() && enable
    googleMap.isMyLocationEnabled = hasLocation
}
