/*
 * Passes the kiosk screen's launch context between Android components as a Parcelable. The enum is
 * written by name and read back with valueOf.
 */
package fr.quarevan.app.ui.module.kiosk

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class KioskArgs(
    val launchContext: LaunchContext,
) : Parcelable {
    @Keep
    enum class LaunchContext {
        MENU,
        ORDER_TRACKING_ALERT,
        ORDER_TRACKING_BUTTON,
        DEEP_LINK,
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the constant's name is stored, so reordering the constants is harmless, but
        // renaming one breaks parcels written before the rename.
        dest.writeString(launchContext.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KioskArgs> = object : Parcelable.Creator<KioskArgs> {
            override fun createFromParcel(parcel: Parcel): KioskArgs {
                return KioskArgs(
                    launchContext = LaunchContext.valueOf(parcel.readString()!!),
                )
            }

            override fun newArray(size: Int): Array<KioskArgs?> {
                return arrayOfNulls(size)
            }
        }
    }
}
