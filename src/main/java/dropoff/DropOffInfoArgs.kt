/*
 * Passes the drop-off address and estimated arrival time between fragments as a Parcelable.
 */
package dropoff

import android.os.Parcel
import android.os.Parcelable
import java.time.ZonedDateTime

data class DropOffInfoArgs(
  val dropOffAddress: String,
  val estimatedArrivalTime: ZonedDateTime
) : Parcelable
{
  override fun describeContents(): Int
  {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int)
  {
    dest.writeString(dropOffAddress)
    // Written as a Serializable, so createFromParcel reads it second and casts it back.
    dest.writeSerializable(estimatedArrivalTime)
  }

  companion object CREATOR : Parcelable.Creator<DropOffInfoArgs>
  {
    /**
     * Both reads use !!, so a missing address or time throws.
     */
    override fun createFromParcel(parcel: Parcel) = DropOffInfoArgs(
      dropOffAddress = parcel.readString()!!,
      estimatedArrivalTime = parcel.readSerializable()!! as ZonedDateTime
    )

    override fun newArray(size: Int): Array<DropOffInfoArgs?> = arrayOfNulls(size)
  }
}
