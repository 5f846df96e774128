/*
 * Navigation step to the service level screen. Its action id names the destination, and its
 * arguments wrap the G7ConnectServiceLevelArgs under the key "args".
 */
package app.nav

import android.os.Bundle
import android.os.Parcelable
import fr.quarevan.app.R
import fr.quarevan.app.ui.module.g7connect.servicelevel.G7ConnectServiceLevelArgs
import java.io.Serializable
import androidx.navigation.NavDirections

data class ActionG7ConnectToServiceLevel(public val args: G7ConnectServiceLevelArgs) : NavDirections
    {
  // The same resource id is returned for every instance, whatever args it holds.
  override val actionId: Int
    get() = R.id.action_g7Connect_to_serviceLevel

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(G7ConnectServiceLevelArgs::class.java)) {
        result.putParcelable("args", this.args as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(G7ConnectServiceLevelArgs::class.java)) {
        result.putSerializable("args", this.args as Serializable)
      } else {
        // Reached only when the args type is neither Parcelable nor Serializable. The exception
        // surfaces when arguments is read, not when the object is built.
        throw UnsupportedOperationException(G7ConnectServiceLevelArgs::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
}
