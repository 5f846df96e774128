/*
 * Turns the view model state into the model the screen draws, using the brand, service level, card
 * state, user terms and night-cab settings. One flag, canModifyCode, hides the payment, add-card,
 * phone and reference sections together. The same flag is also passed through as canModifyCode.
 * The Abo brand enables the phone and reference fields, and either Abo or a loaded card state
 * enables payment.
 */
package fr.quarevan.app.ui.module.g7connect

import android.content.res.Resources
import app.booking2.CreditCard
import app.booking2.Tag
import app.booking2.VersionParser
import brand.AppBrand
import app.account2.isAbo
import fr.quarevan.app.R
import fr.quarevan.app.ui.module.g7connect.servicelevel.G7ConnectServiceLevel
import app.pipeline.ResourcesHolder as G7ConnectSummaryUiMapper
import app.service.ui.UiState

class G7ConnectUiModelMapper(
    val appBrand: AppBrand,
    val resources: Resources,
    val summaryUiMapper: G7ConnectSummaryUiMapper,
) {

    fun toUiModel(state: G7ConnectViewModel.State): G7ConnectUiModel {
        // Only GP at ACCESS level allows the payment to be edited; Abo, other brands and a missing
        // service level all give false.
        val isPaymentEditable = when (appBrand) {
            AppBrand.TAXIS_G7_ABO -> false
            AppBrand.GP -> when (state.serviceLevel) {
                G7ConnectServiceLevel.ACCESS -> true
                G7ConnectServiceLevel.VAN, G7ConnectServiceLevel.OTHER, null -> false
            }
            else -> false
        }

        // A null service level hides the summary cell; otherwise the label for that level is read
        // from summaryUiMapper's resources.
        val summaryServiceLevel = state.serviceLevel?.let { serviceLevel ->
            val labelRes = when (serviceLevel) {
                G7ConnectServiceLevel.VAN -> 2132017885
                G7ConnectServiceLevel.ACCESS -> 2132017881
                G7ConnectServiceLevel.OTHER -> 2132017883
            }
            UiState.Content.CellVisibility.Visible(
                UiState.Content.Cell(summaryUiMapper.resources.getString(labelRes), true),
            )
        } ?: UiState.Content.CellVisibility.Hidden

        val shouldShowFieldsForAbo = appBrand.isAbo
        val shouldShowFieldsForBar = state.creditCardCurrentState is CreditCard.CardStatus.CreditCardStateLoaded

        // Abo never shows the terms prompt. For other brands, it shows only when both versions
        // exist and the user's parsed version is lower than the required one; if either version is
        // missing, it gives false.
        val isCguUpgradeNeeded = !shouldShowFieldsForAbo && state.user?.terms?.version?.let(VersionParser::parse).let { userVersion ->
            val requiredVersion = state.termsOfUseVersion
            requiredVersion != null && userVersion != null && userVersion < requiredVersion
        }

        // A null user gives false, because isActive must be exactly true.
        val isUserActive = state.isNightCabEnabled && state.user?.isActive == true

        val shouldHidePayment = state.canModifyCode

        val shouldShowPayment = (shouldShowFieldsForAbo || shouldShowFieldsForBar) && !shouldHidePayment

        // Add-card ignores the brand and card-state checks used for payment; it depends only on
        // the code flag and canOrder.
        val shouldShowAddCard = !shouldHidePayment && !state.canOrder(appBrand)

        val shouldShowPhone = shouldShowFieldsForAbo && !shouldHidePayment
        val shouldShowReference = shouldShowFieldsForAbo && !shouldHidePayment

        val featureVisibilities = G7ConnectUiModel.FeatureVisibilities(
            shouldShowNightCab = isUserActive,
            shouldShowCgu = isCguUpgradeNeeded,
            shouldShowPayment = shouldShowPayment,
            shouldShowAddCard = shouldShowAddCard,
            shouldShowPhone = shouldShowPhone,
            shouldShowReference = shouldShowReference,
        )

        // Onboard tags show their label and subscription tags show nothing. Any other tag falls
        // back to the not-defined text, but only when a card state exists.
        val paymentType = if (shouldHidePayment) {
            null
        } else when {
            state.paymentType is Tag.OnBoardLabel -> state.paymentType.label
            state.paymentType is Tag.SubscriptionLabel -> null
            state.creditCardCurrentState != null -> resources.getString(R.string.tax_payment_type_not_defined)
            else -> null
        }

        // A loaded user always resolves to the first hint kind.
        val referenceHintKind = if (state.user != null) 0 else null
        // A null kind gives no hint, and a string is read only for a kind that matched.
        val referenceHint = when (referenceHintKind) {
            0 -> 2132017880
            1, 2, 3 -> 2132017878
            else -> null
        }?.let { resources.getString(it) }

        // fieldsError keeps only the fields that have a non-null error message.
        return G7ConnectUiModel(
            canModifyCode = shouldHidePayment,
            descriptionRes = 2132017505,
            featureVisibilities = featureVisibilities,
            paymentType = paymentType,
            phoneNumber = state.phoneNumber,
            regionCode = state.regionCode,
            referenceHint = referenceHint,
            summaryServiceLevel = summaryServiceLevel,
            isPaymentEditable = isPaymentEditable,
            fieldsError = state.fieldsError.mapNotNull { (field, error) -> error?.let { field to it } }.toMap(),
        )
    }
}
