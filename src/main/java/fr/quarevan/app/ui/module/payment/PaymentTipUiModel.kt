/*
 * Immutable state for the payment tip sheet. Most optional sections use a sealed type: its None
 * object hides the section, and its data variant carries the text to display. dialog is nullable
 * and holds at most one DialogState.
 */
package fr.quarevan.app.ui.module.payment

data class PaymentTipUiModel(
    val isLoading: Boolean,
    val dialog: DialogState?,
    val title: String?,
    val registeredCardUiModel: RegisteredCardUiModel?,
    val tipUiModel: TipUiModel?,
    val nightCabUiModel: NightCabUiModel?,
    val tipDetailUiModel: TipDetailUiModel?
) {
    sealed class TipUiModel {
        object TipNone : TipUiModel()
        data class TipPossible(
            val tipAmount: String,
            val isEnabled: Boolean
        ) : TipUiModel()
    }

    sealed class NightCabUiModel {
        object NightCabNone : NightCabUiModel()
        data class NightCabEnabled(val content: String) : NightCabUiModel()
    }

    sealed class TipDetailUiModel {
        object TipDetailNone : TipDetailUiModel()
        data class TipDetailEnabled(val content: String) : TipDetailUiModel()
    }

    /**
     * Both variants expose their text through message(), so the UI can show either one without
     * checking which it is. DeleteCardConfirmation also keeps the cardId of the card in question.
     */
    sealed class DialogState {
        abstract fun message(): String

        data class Error(val message: String) : DialogState() {
            override fun message() = message
        }

        data class DeleteCardConfirmation(
            val message: String,
            val cardId: String
        ) : DialogState() {
            override fun message() = message
        }
    }

    sealed class RegisteredCardUiModel {
        object NoCard : RegisteredCardUiModel()
        /**
         * iconRes and expirationDateWarningLabel are nullable, so a card may be shown without an
         * icon or a warning.
         */
        data class HasCard(
            val cardId: String,
            val cardNumber: String,
            val cardContentDescription: String,
            val expirationDate: String,
            val iconRes: Int?,
            val expirationDateWarningLabel: String?,
            val isCreditCardDateHighlighted: Boolean
        ) : RegisteredCardUiModel()
    }
}
