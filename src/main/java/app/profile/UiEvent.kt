/*
 * Sealed set of profile screen events: picking a phone country, leaving a field, option changes,
 * save, and acknowledging errors or success.
 */
package app.profile

import app.ui2.FieldValidator.FieldKind

sealed class UiEvent {
    data class SelectPhoneCountry(val currentRegionCode: String): UiEvent()
    data class PhoneRegionCodeSelected(val regionCode: String): UiEvent()
    /**
     * fieldContent is untyped, and field names the FieldKind it belongs to.
     */
    data class OnExitField(
        val fieldContent: Any?,
        val field: FieldKind
    ): UiEvent()

    data class OnNotifyChanged(val notifyOptionId: String?): UiEvent()

    data class OnWaitingChanged(val briroTecId: String?): UiEvent()

    data object Validate: UiEvent()

    data object OnAcknowledgeError: UiEvent()
    data object AcknowledgeErrorUpdateSuccess : UiEvent()

}
