/*
 * Exposes location-permission status as a state flow seeded once from the helper at construction;
 * later changes come only from writes to permissionState.
 */
package app.location.permission

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class LocationPermissionFlow(
    val permissionHelper: LocationPermissionHelper
) {

    val permissionState: MutableStateFlow<Boolean> =
        MutableStateFlow(permissionHelper.hasLocationPermission())

    val permissionFlow: StateFlow<Boolean> = permissionState.asStateFlow()
}
