/*
 * Navigation step to the country picker. It carries a PickCountryScreenArguments value, which the
 * arguments getter stores in a new Bundle under "args".
 */
package app.nav

import android.os.Bundle
import android.os.Parcelable
import fr.quarevan.app.R
import fr.quarevan.app.ui.module.common.country.PickCountryScreenArguments
import java.io.Serializable
import androidx.navigation.NavDirections

/**
 * As a data class, two directions built from equal arguments compare equal and share a hash code.
 */
data class ActionG7ConnectToPickCountry(public val args: PickCountryScreenArguments) : NavDirections
    {
  override val actionId: Int
    get() = R.id.action_g7Connect_to_pickCountry

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // Branch order matters here: a type that is both Parcelable and Serializable is written with
      // putParcelable, never with putSerializable.
      if (Parcelable::class.java.isAssignableFrom(PickCountryScreenArguments::class.java)) {
        result.putParcelable("args", this.args as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PickCountryScreenArguments::class.java)) {
        result.putSerializable("args", this.args as Serializable)
      } else {
        throw UnsupportedOperationException(PickCountryScreenArguments::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
}
