/*
 * Navigation directions from login to the main screen, which put the optional arguments into the
 * Bundle under the key "args" after the same Parcelable-then-Serializable check.
 */
package app.ui.constraints

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import fr.quarevan.app.R
import fr.quarevan.app.ui.module.main.MainScreenArguments
import java.io.Serializable

data class HomeAction(
  val args: MainScreenArguments?
) : NavDirections {
  override val arguments: Bundle get() {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(MainScreenArguments::class.java)) {
      // The nullable casts let a null args be stored as a null entry instead of failing the cast.
      result.putParcelable("args", this.args as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(MainScreenArguments::class.java)) {
      result.putSerializable("args", this.args as Serializable?)
    } else {
      throw UnsupportedOperationException(
          MainScreenArguments::class.java.name +
        " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  override val actionId: Int get() = R.id.action_login_to_home

  override fun toString(): String = "ActionLoginToHome(args=$args)"
}
