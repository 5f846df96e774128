/*
 * Navigation directions from login to the forgotten-password screen, carrying the screen arguments
 * in the destination Bundle under the key "args".
 */
package app.ui.constraints

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import fr.quarevan.app.R
import fr.quarevan.app.ui.module.user.forgotpassword.ForgotPasswordScreenArguments
import java.io.Serializable

data class ForgotPasswordAction(
  val args: ForgotPasswordScreenArguments
) : NavDirections {
  override val arguments: Bundle get() {
    val result = Bundle()
    // The storage form is chosen at runtime by checking whether the arguments class implements
    // Parcelable, then Serializable; a class with neither makes reading arguments throw
    // UnsupportedOperationException.
    if (Parcelable::class.java.isAssignableFrom(ForgotPasswordScreenArguments::class.java)) {
      result.putParcelable("args", this.args as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ForgotPasswordScreenArguments::class.java)) {
      result.putSerializable("args", this.args as Serializable)
    } else {
      throw UnsupportedOperationException(
          ForgotPasswordScreenArguments::class.java.name +
        " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  override val actionId: Int get() = R.id.action_login_to_forgotPassword

  override fun toString(): String = "ActionLoginToForgotPassword(args=$args)"
}
