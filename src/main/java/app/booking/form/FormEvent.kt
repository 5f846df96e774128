package app.booking.form

import app.ui2.FieldValidator.FieldKind

/**
 * Sealed, so a `when` used as an expression over these events must cover every subtype.
 */
sealed class FormEvent {
    data class OnUpdateField(val fieldContent: Any?, val field: FieldKind) : FormEvent()
    data class OnUpdatePhoneCountry(val countryId: String) : FormEvent()
    data class UpdateMaxWaitOptionId(val maxWaitOptionId: String) : FormEvent()
    data class UpdateNotifyOptionId(val notifyOptionId: String) : FormEvent()
    data class UpdatePaymentMethod(val method: PaymentMethod) : FormEvent()
    data class UpdateTitle(val isMan: Boolean) : FormEvent()

    /**
     * A single shared instance for events that carry no change.
     */
    object EmptyUpdate : FormEvent()
}
