/*
 * Turns G7 Connect availability results into UI data. buildAlert maps each unavailable reason to
 * string resources and resolves them into alert texts. accessUiModel works out whether G7 Connect
 * is enabled from the caller's map state and the screen's location permission. Apart from
 * Resources, the class keeps no state.
 */
package app.g7connect

import fr.quarevan.app.R
import android.content.res.Resources
import app.di.providers6.CheckG7ConnectAvailabilityUseCase.CheckG7ConnectAvailabilityResult

class G7ConnectAlertMapper(val resources: Resources) {

    fun buildAlert(response: CheckG7ConnectAvailabilityResult.CheckG7ConnectUnavailable): G7ConnectAccessUiModel.G7ConnectAlert {
        val messageResId: Int
        val positiveButtonResId: Int
        // Starts as null and is set only for NeedLogin, so the other two reasons give an alert
        // whose negativeText is null.
        var negativeButtonResId: Int? = null

        // Every branch has to assign messageResId and positiveButtonResId, since both are vals
        // that are read after the when.
        when (response) {
            CheckG7ConnectAvailabilityResult.CheckG7ConnectUnavailable.NeedLogin -> {
                negativeButtonResId = R.string.login_title
                messageResId = R.string.g7_connect_login_alert_message
                positiveButtonResId = R.string.g7_connect_cancel_alert
            }
            CheckG7ConnectAvailabilityResult.CheckG7ConnectUnavailable.NotAvailableOnAccount -> {
                messageResId = R.string.g7_connect_feature_alert_message
                positiveButtonResId = R.string.ok
            }
            CheckG7ConnectAvailabilityResult.CheckG7ConnectUnavailable.NotAvailableInRegion -> {
                messageResId = R.string.g7_connect_region_alert_message
                positiveButtonResId = R.string.ok
            }
        }
        val message = resources.getString(messageResId)
        val positiveText = resources.getString(positiveButtonResId)
        val negativeText = negativeButtonResId?.let { resources.getString(it) }
        return G7ConnectAccessUiModel.G7ConnectAlert(message, positiveText, negativeText)
    }

        fun accessUiModel(state: MapViewModel.State, isScreenLocationPermissionGranted: Boolean): G7ConnectAccessUiModel {
            val isDeviceLocationAccessEnabled = state.isLocationEnabled && isScreenLocationPermissionGranted
            val isNotAvailableOnAccount = state.isG7ConnectEnabledResponse is CheckG7ConnectAvailabilityResult.CheckG7ConnectUnavailable.NotAvailableOnAccount
            val isNotAvailableInRegion = state.isG7ConnectEnabledResponse is CheckG7ConnectAvailabilityResult.CheckG7ConnectUnavailable.NotAvailableInRegion
            // NotAvailableOnAccount always disables. Take NotAvailableInRegion with location on
            // and permission granted: the left side is false and !isNotAvailableInRegion is false,
            // so the result is disabled. If permission is denied and userLocation is null, the
            // result is enabled. Any other response is enabled.
            val isG7ConnectEnabled = !isNotAvailableOnAccount && ((!isDeviceLocationAccessEnabled && state.userLocation == null) || !isNotAvailableInRegion)

            return G7ConnectAccessUiModel(
                isG7ConnectEnabled = isG7ConnectEnabled
            )
        }
}
