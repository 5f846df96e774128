/*
 * Holds the screen data that G7ConnectUiModelMapper builds from the view model state. It includes
 * visibility flags, display strings, phone data, the service-level summary cell and error messages
 * for each field.
 */
package fr.quarevan.app.ui.module.g7connect

import app.service.ui.UiState
import app.ui2.FieldValidator
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber

data class G7ConnectUiModel(
    val canModifyCode: Boolean,
    val descriptionRes: Int,
    val featureVisibilities: FeatureVisibilities,

    val paymentType: String?,
    val phoneNumber: PhoneNumber?,
    val regionCode: String?,
    val referenceHint: String?,

    val summaryServiceLevel: UiState.Content.CellVisibility,
    val isPaymentEditable: Boolean,
    val fieldsError: Map<FieldValidator.FieldKind, String>,
) {

    /**
     * The mapper shows phone and reference only for the Abo brand, and only when the code cannot
     * be modified.
     */
    data class FeatureVisibilities(
        val shouldShowNightCab: Boolean,
        val shouldShowCgu: Boolean,
        val shouldShowPayment: Boolean,
        val shouldShowAddCard: Boolean,
        val shouldShowPhone: Boolean,
        val shouldShowReference: Boolean,
    )

    data class FieldErrorUiModel(
        val field: FieldValidator.FieldKind,
        val error: String,
    )
}
