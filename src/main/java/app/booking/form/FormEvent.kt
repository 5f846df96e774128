/*
 * Closed set of form input events, each subclass carrying one changed value, so a when over
 * FormEvent can cover every case.
 */
package app.booking.form

import app.ui2.FieldValidator.FieldKind

sealed class FormEvent {
    /**
     * fieldContent is untyped, so the receiver must cast it according to field.
     */
    data class FieldUpdate(val fieldContent: Any?, val field: FieldKind) : FormEvent()
    data class PhoneCountryUpdate(val countryId: String) : FormEvent()
    data class MaxWaitOptionUpdate(val maxWaitOptionId: String) : FormEvent()
    data class NotifyOptionUpdate(val notifyOptionId: String) : FormEvent()
    data class PaymentMethodUpdate(val paymentMethod: PaymentMethod) : FormEvent()
    data class TitleUpdate(val isMan: Boolean) : FormEvent()

    object EmptyUpdate : FormEvent()
}
