/*
 * Navigation arguments for the service-level bottom sheet, holding one required, non-null args
 * value. ServiceLevelArgsProvider calls fromBundle by reflection, so its name, static form and
 * parameter list must stay unchanged; equality and hashing depend only on args.
 */
package servicelevel.ui

import androidx.navigation.NavArgs
import android.os.Bundle
import android.os.Parcelable
import fr.quarevan.app.ui.module.g7connect.servicelevel.G7ConnectServiceLevelArgs
import java.io.Serializable

class ServiceLevelSheetArgs(
    val args: G7ConnectServiceLevelArgs,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ServiceLevelSheetArgs {
            // Setting the class loader lets the bundle rebuild the app's own parcelled classes
            // when it reads "args".
            bundle.classLoader = ServiceLevelSheetArgs::class.java.classLoader
            val args: G7ConnectServiceLevelArgs?
            if (!bundle.containsKey("args")) {
                // A missing key is rejected outright because "args" has no default value.
                throw IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue")
            } else {
                // Reading the value goes ahead only if the args type implements Parcelable or
                // Serializable; otherwise UnsupportedOperationException is thrown.
                if (!Parcelable::class.java.isAssignableFrom(G7ConnectServiceLevelArgs::class.java)
                    && !Serializable::class.java.isAssignableFrom(
                        G7ConnectServiceLevelArgs::class.java
                    )
                ) {
                    throw UnsupportedOperationException("${G7ConnectServiceLevelArgs::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }

                // A stored value of another type makes this cast throw ClassCastException.
                args = bundle["args"] as G7ConnectServiceLevelArgs?
                if (args == null) {
                    // This covers a key that is present but holds null.
                    throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.")
                } else {
                    return ServiceLevelSheetArgs(args)
                }
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else if (other !is ServiceLevelSheetArgs) {
            false
        } else {
            if (args != other.args) return false

            true
        }
    }

    /**
     * Hashing args alone matches equals, which compares only args.
     */
    override fun hashCode(): Int {
        return args.hashCode()
    }

    override fun toString(): String {
        return "G7ConnectServiceLevelBottomSheetDialogFragmentArgs(args=$args)"
    }
}
