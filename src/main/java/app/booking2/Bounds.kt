/*
 * Holds a geographic rectangle given by its northeast and southwest corner coordinates, and lets
 * Android pass it through a Parcel. writeToParcel writes the four doubles, and BoundsCreator reads
 * them back in the same order, so a restored copy equals the original.
 */
package app.booking2

import android.os.Parcel
import android.os.Parcelable

class Bounds(
    val northeastLatitude: Double,
    val northeastLongitude: Double,
    val southwestLatitude: Double,
    val southwestLongitude: Double,
) : Parcelable {
    /**
     * Reads the doubles in the order writeToParcel wrote them; changing the order on only one side
     * would swap coordinates.
     */
    class BoundsCreator : Parcelable.Creator<Bounds> {
        override fun createFromParcel(parcel: Parcel): Bounds =
            Bounds(
                northeastLatitude = parcel.readDouble(),
                northeastLongitude = parcel.readDouble(),
                southwestLatitude = parcel.readDouble(),
                southwestLongitude = parcel.readDouble(),
            )

        /**
         * Returns an array of nulls of the requested size, which the caller fills.
         */
        override fun newArray(size: Int): Array<out Bounds?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(northeastLatitude)
        dest.writeDouble(northeastLongitude)
        dest.writeDouble(southwestLatitude)
        dest.writeDouble(southwestLongitude)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Bounds) return false

        // compareTo treats NaN as equal to NaN and 0.0 as unequal to -0.0, which matches
        // Double.hashCode below.
        if (northeastLatitude.compareTo(other.northeastLatitude) != 0) return false
        if (northeastLongitude.compareTo(other.northeastLongitude) != 0) return false
        if (southwestLatitude.compareTo(other.southwestLatitude) != 0) return false
        return southwestLongitude.compareTo(other.southwestLongitude) == 0
    }

    override fun hashCode(): Int {
        var result = northeastLatitude.hashCode()
        result = 31 * result + northeastLongitude.hashCode()
        result = 31 * result + southwestLatitude.hashCode()
        result = 31 * result + southwestLongitude.hashCode()
        return result
    }

    override fun toString(): String =
        "BoundsParcelable(northeastLatitude=${this.northeastLatitude}, " +
            "northeastLongitude=${this.northeastLongitude}, southwestLatitude=${this.southwestLatitude}" +
            ", southwestLongitude=${this.southwestLongitude})"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Bounds> = BoundsCreator()
    }
}
