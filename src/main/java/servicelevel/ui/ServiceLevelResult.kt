/*
 * Parcelable wrapper for a chosen service level. It writes only the wrapped value, so
 * writeToParcel and createFromParcel must both delegate to that type's own parcel code to stay in
 * step.
 */
package servicelevel.ui

import android.os.Parcel
import android.os.Parcelable
import fr.quarevan.app.ui.module.g7connect.servicelevel.G7ConnectServiceLevel

data class ServiceLevelResult(
    val serviceLevel: G7ConnectServiceLevel
) : Parcelable {

    /**
     * Returns 0 because no flags are reported for the contents.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        serviceLevel.writeToParcel(parcel, flags)
    }

    override fun toString(): String = "G7ConnectServiceLevelResult(serviceLevel=$serviceLevel)"

    companion object CREATOR : Parcelable.Creator<ServiceLevelResult> {

        override fun createFromParcel(parcel: Parcel) = ServiceLevelResult(
            G7ConnectServiceLevel.CREATOR.createFromParcel(parcel)
        )

        /**
         * Array slots start as null and are filled by the caller.
         */
        override fun newArray(size: Int): Array<ServiceLevelResult?> = arrayOfNulls(size)
    }
}
