/*
 * Holds one stored card: its id, number, expiry date and type. CardStatus nests the active and
 * renewed states under CreditCardStateLoaded, beside ExpiredCardStatus, so a type check tells a
 * loaded state from an expired one.
 */
package app.booking2

import java.time.LocalDate

data class CreditCard(
    val id: String,
    val number: String,
    val expirationDate: LocalDate,
    val cardType: CardType,
) {
    enum class CardType { VISA, MC, AE, D, DINERS_DISCOVER, OTHER }

    sealed class CardStatus : java.io.Serializable {
        data object ExpiredCardStatus : CardStatus()

        sealed class CreditCardStateLoaded : CardStatus() {
            data object ActiveCardStatus : CreditCardStateLoaded()
            data object RenewedCardStatus : CreditCardStateLoaded()
        }
    }
}
