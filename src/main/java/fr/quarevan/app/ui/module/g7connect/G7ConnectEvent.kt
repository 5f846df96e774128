/*
 * Sealed set of events that the G7 connect screen sends to its view model's onAction. The data
 * objects carry no payload, and the data classes carry the input that each event needs. Because
 * the class is sealed, an exhaustive when over it must handle every subclass, so adding a subclass
 * changes every such when.
 */
package fr.quarevan.app.ui.module.g7connect

import app.booking2.Coordinates
import ixdelix.IxdeLixResult
import app.ui2.FieldValidator

sealed class G7ConnectEvent {
    data object RefreshEvent : G7ConnectEvent()
    data object UserFocusCabCodeEvent : G7ConnectEvent()
    data object EditServiceLevelEvent : G7ConnectEvent()
    data object EditPaymentEvent : G7ConnectEvent()
    data class RegionCodeChangedEvent(val regionCode: String) : G7ConnectEvent()
    data object ContactReferentEvent : G7ConnectEvent()
    data class PickCountryEvent(val currentRegionCode: String) : G7ConnectEvent()
    data class PositiveConnectedTaxiEvent(val isPositive: Boolean) : G7ConnectEvent()
    data object MoreInfoEvent : G7ConnectEvent()
    data object TermsMoreInfoEvent : G7ConnectEvent()
    /**
     * fieldContent is typed Any? so one event can carry the value of any field kind, and receivers
     * must read it according to field.
     */
    data class ExitFieldEvent(val fieldContent: Any?, val field: FieldValidator.FieldKind) : G7ConnectEvent()
    data class LocationUpdatedEvent(val location: Coordinates) : G7ConnectEvent()
    data class CabCodeChangedEvent(val code: String?) : G7ConnectEvent()
    data class SubmitEvent(val code: String?, val reference: String?, val termsAccepted: Boolean?) : G7ConnectEvent()
    data object AddCardEvent : G7ConnectEvent()
    data class PaymentIxdeLixResultEvent(val result: IxdeLixResult) : G7ConnectEvent()
    data object BluetoothEnabledEvent : G7ConnectEvent()
    data class BluetoothPermissionsResultEvent(val areAllPermissionsGranted: Boolean) : G7ConnectEvent()
    data object ShowUpcomingBookingsEvent : G7ConnectEvent()
}
