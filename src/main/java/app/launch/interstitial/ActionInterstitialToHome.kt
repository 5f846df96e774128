/*
 * Navigation action from the interstitial screen to the home screen that carries an optional
 * MainScreenArguments under the key "args".
 */
package app.launch.interstitial

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import fr.quarevan.app.R
import fr.quarevan.app.ui.module.main.MainScreenArguments
import java.io.Serializable

data class ActionInterstitialToHome(
    val args: MainScreenArguments?
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_interstitialFragment_to_homeFragment

    override val arguments: Bundle
        @Suppress("CAST_NEVER_SUCCEEDS")
        get() {
            val result = Bundle()
            // The branch depends on the declared class, not on the runtime value, so a null args
            // is stored as null in whichever branch matches.
            if (Parcelable::class.java.isAssignableFrom(MainScreenArguments::class.java)) {
                result.putParcelable("args", this.args as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(MainScreenArguments::class.java)) {
                result.putSerializable("args", this.args as Serializable?)
            } else {
                // Reached only if MainScreenArguments implements neither interface; then every
                // read of arguments throws.
                throw UnsupportedOperationException(
                    MainScreenArguments::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum."
                )
            }

            return result
        }
}
