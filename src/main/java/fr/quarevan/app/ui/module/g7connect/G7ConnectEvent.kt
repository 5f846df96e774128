package fr.quarevan.app.ui.module.g7connect

import app.booking2.Coordinates
import ixdelix.IxdeLixResult
import app.ui2.FieldValidator

/**
 * Inputs sent to the view model through onAction. Cases without a payload are data objects.
 */
internal sealed class G7ConnectEvent {
    data object Refresh : G7ConnectEvent()
    data object OnUserFocusCabCode : G7ConnectEvent()
    data object OnEditServiceLevel : G7ConnectEvent()
    data object OnEditPayment : G7ConnectEvent()
    data class OnChangePhoneCountry(val countryIdPicked: String) : G7ConnectEvent()
    data object OnContactReferent : G7ConnectEvent()
    data class OnPickPhoneCountry(val currentRegionCode: String) : G7ConnectEvent()
    data object OnPositiveConnectedTaxi : G7ConnectEvent()
    data object OnG7ConnectMoreInfo : G7ConnectEvent()
    data object OnTermsMoreInfo : G7ConnectEvent()
    /**
     * Any? lets one event carry either text or phone content. The field value says which kind it
     * is.
     */
    data class OnExitField(val fieldContent: Any?, val field: FieldValidator.FieldKind) : G7ConnectEvent()
    data class OnLocationUpdated(val location: Coordinates) : G7ConnectEvent()
    data class OnCabCodeChanged(val code: String?) : G7ConnectEvent()
    /**
     * Every submitted value is nullable, so the handler must cope with any of them being missing.
     */
    data class OnSubmit(val code: String?, val reference: String?, val acceptTerms: Boolean?) : G7ConnectEvent()
    data object OnAddCard : G7ConnectEvent()
    data class OnPaymentIxdeLixResult(val result: IxdeLixResult) : G7ConnectEvent()
    data object OnBluetoothEnabled : G7ConnectEvent()
    data class OnBluetoothPermissionsResult(val areAllPermissionsGranted: Boolean) : G7ConnectEvent()
}
