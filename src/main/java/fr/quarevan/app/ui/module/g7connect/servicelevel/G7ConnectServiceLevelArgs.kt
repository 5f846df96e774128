/*
 * Carries the chosen service level as the sheet's fragment arguments. Its parcel form is only the
 * enum's name string, with nothing added around it.
 */
package fr.quarevan.app.ui.module.g7connect.servicelevel

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class G7ConnectServiceLevelArgs(val serviceLevel: G7ConnectServiceLevel) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Writing is delegated to the enum, so only its name goes into the parcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = serviceLevel.writeToParcel(dest, flags)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<G7ConnectServiceLevelArgs> =
            object: Parcelable.Creator<G7ConnectServiceLevelArgs> {
                // This mirrors writeToParcel by reading through the enum's CREATOR, so the two
                // must stay in step.
                override fun createFromParcel(source: Parcel) =
                    G7ConnectServiceLevelArgs(G7ConnectServiceLevel.CREATOR.createFromParcel(source))

                override fun newArray(size: Int) = arrayOfNulls<G7ConnectServiceLevelArgs>(size)
            }
    }
}
