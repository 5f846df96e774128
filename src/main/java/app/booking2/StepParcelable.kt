/*
 * Carries one route step across Android Parcel boundaries: start and end coordinates, a duration
 * and a distance.
 */
package app.booking2

import android.os.Parcel
import android.os.Parcelable

data class StepParcelable(val startLatitude: Double, val startLongitude: Double, val endLatitude: Double, val endLongitude: Double, val duration: Long, val distance: Long) : Parcelable {
	override fun describeContents() = 0
	/**
	 * The write order of these six values must match the read order in createFromParcel; changing
	 * only one side silently swaps values.
	 */
	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeDouble(startLatitude)
		out.writeDouble(startLongitude)
		out.writeDouble(endLatitude)
		out.writeDouble(endLongitude)
		out.writeLong(duration)
		out.writeLong(distance)
	}

	/**
	 * The companion is named CREATOR because Parcelable requires a static field with that name to
	 * rebuild instances.
	 */
	companion object CREATOR: Parcelable.Creator<StepParcelable> {
		override fun createFromParcel(src: Parcel) = StepParcelable(src.readDouble(), src.readDouble(), src.readDouble(), src.readDouble(), src.readLong(), src.readLong())
		override fun newArray(size: Int) = arrayOfNulls<StepParcelable>(size)
	}
}
