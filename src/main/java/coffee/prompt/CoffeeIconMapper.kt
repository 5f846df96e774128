/*
 * Maps a loyalty level code to the drawable shown for it, using an exact-match when on the string.
 * Any unknown or null code falls back to the berline logo. A private companion also holds a helper
 * that writes a labelled message to standard error.
 */
package coffee.prompt

import androidx.annotation.DrawableRes
import fr.quarevan.app.R

@Suppress("MagicNumber")
public class CoffeeIconMapper {
  @DrawableRes
  fun getIconResId(level: String?): Int {
    // Matching is exact and case-sensitive, so "g7vip" gets the berline logo rather than the vip
    // one. Null matches no branch and takes else. Several codes share a drawable, such as G7VAN
    // and G7VANPRO, or G7ZEN and G7BERLINEPLUS.
    return when (level) {
      "G7CLUB" -> R.drawable.logo_loyalty_club
      "G7CLUBPREMIUM" -> R.drawable.logo_loyalty_suclub
      "G7COFFREPLUS" -> R.drawable.logo_loyalty_coffreplus
      "G7VELO" -> R.drawable.logo_loyalty_velo
      "G7VAN" -> R.drawable.logo_loyalty_vanpro
      "G7VANPRO" -> R.drawable.logo_loyalty_vanpro
      "G7VANVIP" -> R.drawable.logo_loyalty_vanvip
      "G7VELOPLUS" -> R.drawable.logo_loyalty_veloplus
      "G7PROPLUS" -> R.drawable.logo_loyalty_proplus
      "G7VIP" -> R.drawable.logo_loyalty_vip
      "G7PROSVC" -> R.drawable.logo_loyalty_prosvc
      "G7GREEN" -> R.drawable.logo_loyalty_green
      "G7ZEN" -> R.drawable.logo_loyalty_berpluse
      "G7FAMILLE" -> R.drawable.logo_loyalty_famille
      "G7GREENPRO" -> R.drawable.logo_loyalty_green
      "G7GREENCLUB" -> R.drawable.logo_loyalty_gclub
      "G7ACCESS" -> R.drawable.logo_loyalty_access
      "G7FAMILLEPLUS" -> R.drawable.logo_loyalty_famplus
      "G7BERLINEPLUS" -> R.drawable.logo_loyalty_berpluse
      "G7" -> R.drawable.logo_loyalty_berline
      "G7CONNECT" -> R.drawable.logo_loyalty_berline
      else -> R.drawable.logo_loyalty_berline
    }
  }

  private companion object {
    /**
     * Prints "prefix : suffix" to standard error; a null suffix prints as the text null.
     */
    private fun log(prefix: String, suffix: String?) {
      System.err.println("$prefix : $suffix")
    }
  }
}
