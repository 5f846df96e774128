/*
 * Maps a credit card type to its drawable icon resource.
 */
package gg

import android.content.res.Resources
import app.booking2.CreditCard
import fr.quarevan.app.R

class CardIconMapper(val resources: Resources) {
  fun cardIconRes(cardType: CreditCard.CardType): Int {
    // VISA, MC, AE and D get brand icons, and every other type falls back to ic_cb_new.
    return when (cardType) {
      CreditCard.CardType.VISA -> R.drawable.ic_visa
      CreditCard.CardType.MC -> R.drawable.ic_mastercard
      CreditCard.CardType.AE -> R.drawable.ic_amex
      CreditCard.CardType.D -> R.drawable.ic_discover
      else -> R.drawable.ic_cb_new
    }
  }
}
