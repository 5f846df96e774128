package app.location

import app.booking2.Coordinates
import app.booking2.Radius

/**
 * Every state carries a location; isDefault marks the fallback coordinates, isInitial the first
 * state of a collection.
 */
sealed class LocationState {
    abstract val accuracyRadius: Radius

    abstract val updatedLocation: Coordinates

    abstract val isDefault: Boolean

    abstract val isInitial: Boolean


    data class UpdatedLocation(
        override val accuracyRadius: Radius,
        override val updatedLocation: Coordinates,
        override val isDefault: Boolean,
        override val isInitial: Boolean
    ) : LocationState()

    /** This can happens when settings of the device correspondent to `GPS` and `location services` is turn off
     * or Airplane mode on and blocked all services
     */
    data class SettingFailure(
        override val accuracyRadius: Radius = Radius(0f),
        override val updatedLocation: Coordinates,
        override val isDefault: Boolean = true,
        override val isInitial: Boolean = true,
        val settingException: Exception
    ) : LocationState()
}
