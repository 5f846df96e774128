/*
 * Wraps a chosen Favorite so it can be passed through a Parcel, storing it with Java
 * serialization.
 */
package poi.panel

import android.os.Parcel
import android.os.Parcelable
import app.booking2.Favorite

data class PanelPoiResult(val address: Favorite) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(address)
    }

    companion object CREATOR : Parcelable.Creator<PanelPoiResult> {
        override fun createFromParcel(parcel: Parcel): PanelPoiResult {
            // This must mirror writeToParcel: one serializable value, cast back to Favorite. A
            // missing or different value makes the cast throw.
            return PanelPoiResult(parcel.readSerializable() as Favorite)
        }

        override fun newArray(size: Int): Array<PanelPoiResult?> {
            return arrayOfNulls(size)
        }
    }
}
