/*
 * Wraps a KioskArgs as the action from home to the kiosk screen. Each read of arguments builds a
 * new Bundle with the value stored under "args".
 */
package app.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import fr.quarevan.app.R
import fr.quarevan.app.ui.module.kiosk.KioskArgs
import java.io.Serializable

data class ActionHomeToKiosk(val args: KioskArgs): NavDirections {
    override val actionId: Int get() = R.id.action_home_to_kiosk
    override val arguments: Bundle get() {
        val result = Bundle()
        // The branch depends only on the KioskArgs type, so it never changes between calls.
        // Parcelable takes priority over Serializable.
        if (Parcelable::class.java.isAssignableFrom(KioskArgs::class.java)) {
            result.putParcelable("args", this.args as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(KioskArgs::class.java)) {
            result.putSerializable("args", this.args as Serializable)
        } else {
            throw UnsupportedOperationException(KioskArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Whatever reads this Bundle must ask for the key "args".
        return result
    }
}
