/*
 * A route polyline with its duration, distance, endpoints, optional bounds and optional steps,
 * made Parcelable by hand. writeToParcel writes the fields in a fixed sequence and CREATOR reads
 * them back in that same sequence, so any field added or reordered must change both sides
 * together. Nullable nested values are preceded by an int flag, 0 for null and 1 for present.
 */
package app.booking2

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng

data class PolylineParcelable(
    var path: String?,
    val duration: Long,
    val distance: Long,
    var startPoint: LatLng,
    val endPoint: LatLng,
    val boundsParcelable: Bounds?,
    val stepParcelableList: List<StepParcelable>?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeString accepts null, and readString returns it as null on the way back.
        dest.writeString(path)
        dest.writeLong(duration)
        dest.writeLong(distance)
        dest.writeParcelable(startPoint, flags)
        dest.writeParcelable(endPoint, flags)
        // Bounds writes itself inline with no null marker of its own, so this flag tells
        // createFromParcel whether to call Bounds.CREATOR.
        if (boundsParcelable == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            boundsParcelable.writeToParcel(dest, flags)
        }
        // A present list is written as the flag, then the count, then each step. Two steps give
        // the sequence 1, 2, step, step, and an empty list gives 1, 0.
        if (stepParcelableList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(stepParcelableList.size)
            for (stepParcelable in stepParcelableList) {
                stepParcelable.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PolylineParcelable?> = object : Parcelable.Creator<PolylineParcelable?> {
            override fun createFromParcel(parcel: Parcel): PolylineParcelable {
                val path = parcel.readString()
                val duration = parcel.readLong()
                val distance = parcel.readLong()
                // The `!!` throws NullPointerException if a null LatLng was written, because the
                // constructor requires a non-null start point.
                val startPoint: LatLng = parcel.readParcelable<LatLng>(PolylineParcelable::class.java.classLoader)!!
                val endPoint: LatLng = parcel.readParcelable<LatLng>(PolylineParcelable::class.java.classLoader)!!
                val bounds = if ((parcel.readInt() == 0)) null else Bounds.CREATOR.createFromParcel(parcel)
                val stepParcelables = if ((parcel.readInt() == 0)) {
                    null
                } else {
                    val tmpStepParcelables0 = parcel.readInt()
                    // The list capacity is set to the count read from the parcel, and the loop
                    // then reads exactly that many steps.
                    val tmpStepParcelables1 = ArrayList<StepParcelable>(tmpStepParcelables0)
                    for (i in 0 until tmpStepParcelables0) {
                        tmpStepParcelables1.add(StepParcelable.CREATOR.createFromParcel(parcel))
                    }
                    tmpStepParcelables1
                }
                return PolylineParcelable(path, duration, distance, startPoint, endPoint, bounds, stepParcelables)
            }

            override fun newArray(size: Int): Array<PolylineParcelable?> {
                return arrayOfNulls(size)
            }
        }
    }
}
