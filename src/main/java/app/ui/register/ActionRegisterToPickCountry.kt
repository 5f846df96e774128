/*
 * Navigation action from the register screen to the country picker. Each read of arguments builds
 * a new Bundle that stores the PickCountryScreenArguments under the key "args".
 */
package app.ui.register

import android.os.Bundle
import android.os.Parcelable
import fr.quarevan.app.ui.module.common.country.PickCountryScreenArguments
import androidx.navigation.NavDirections
import java.io.Serializable

data class ActionRegisterToPickCountry(val args: PickCountryScreenArguments) : NavDirections {
  override val arguments: Bundle get() {
    val result = Bundle()
    // Parcelable is checked before Serializable, so a type that implements both is stored as a
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(PickCountryScreenArguments::class.java)) {
      result.putParcelable("args", args as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PickCountryScreenArguments::class.java)) {
      result.putSerializable("args", args as Serializable)
    } else {
      throw UnsupportedOperationException(PickCountryScreenArguments::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  override val actionId: Int get() = 2131361929
}
