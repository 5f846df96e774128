package paymentcard

import androidx.annotation.StringRes
import app.errors2.GenericErrorUiModel
import fr.quarevan.app.ui.module.paymentcard.PaymentCardNavArgs

/** What the card page screen shows, under the title [titleRes], with its toolbar button. */
sealed class PaymentCardUiState {
    abstract val titleRes: Int
    abstract val cancelButtonMode: CancelButtonMode

    /** The server's card page. */
    data class HtmlPageState(
        val baseUrl: String,
        val htmlBody: String,
        override val cancelButtonMode: CancelButtonMode,
        @StringRes override val titleRes: Int,
        val isFullScreen: Boolean,
    ) : PaymentCardUiState()

    data class ErrorState(
        val error: GenericErrorUiModel,
        @StringRes override val titleRes: Int,
        override val cancelButtonMode: CancelButtonMode,
    ) : PaymentCardUiState()

    data object Loading : PaymentCardUiState() {
        override val titleRes get() = fr.quarevan.app.R.string.m2_payment_card_adding_screen_title
        override val cancelButtonMode get() = CancelButtonMode.NONE
    }

    /** The toolbar's button: skip the page, finish it, or none. */
    enum class CancelButtonMode { SKIP, FINISH, NONE }
}

/** The events the card page's view model sends its fragment: the results it hands on. */
typealias PaymentCardEvent = PaymentCardResult

/** A card the user may not skip. */
val PaymentCardNavArgs.mandatory: Boolean get() = !canSkip
