/*
 * Parcelable arguments for the country picker: a region code, a theme flag, and an
 * argsForScreenToReshow value. @Keep keeps code shrinkers from renaming or removing the class.
 */
package fr.quarevan.app.ui.module.common.country

import android.os.Parcelable
import androidx.annotation.Keep
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.driverinstructions.DriverInstructionsArgs
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.passenger.ElraRoArgs
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PickCountryArgs(
    val regionCode: String,
    val forceG7ConnectTheme: Boolean,
    val argsForScreenToReshow: ScreenArgs
) : Parcelable {

    /**
     * Sealed, so a `when` over it must handle None, EditPassenger and DriverInstructions, each
     * wrapping its own Parcelable args.
     */
    sealed class ScreenArgs : Parcelable {
        @Parcelize
        data object None : ScreenArgs()

        @Parcelize
        data class EditPassenger(
            val args: ElraRoArgs
        ) : ScreenArgs()

        @Parcelize
        data class DriverInstructions(
            val args: DriverInstructionsArgs
        ) : ScreenArgs()
    }
}
