/*
 * Models three kinds of address (a full Place, a point of interest with optional meeting-point and
 * transport details, or a saved favourite by id) and makes each one Parcelable by hand. In each
 * subclass, writeToParcel and its CREATOR must handle the same fields in the same order, because
 * the parcel carries no field names. Place and AddressId travel through Java serialization and are
 * cast back to their type when read.
 */
package fr.quarevan.app.ui.module.jalnofen

import android.os.Parcel
import android.os.Parcelable
import app.booking2.AddressId
import app.booking2.Place

sealed class Address : Parcelable {
    data class SimpleAddress(
        val address: Place
    ) : Address() {
        override fun describeContents() = 0

        /**
         * The whole Place is written as one serialized object, and createFromParcel below casts it
         * back to Place.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeSerializable(address)
        }

        companion object {
            @JvmField
            val CREATOR = object :
                Parcelable.Creator<SimpleAddress> {
                override fun createFromParcel(parcel: Parcel) = SimpleAddress(
                    parcel.readSerializable() as Place
                )

                override fun newArray(size: Int) = arrayOfNulls<SimpleAddress>(size)
            }
        }
    }

    data class PoiAddress(
        val poiId: String,
        val meetingPointId: String?,
        val transportNumber: String?,
        val transportFrom: String?,
    ) : Address() {
        override fun describeContents() = 0

        /**
         * This order is the wire format. createFromParcel reads the four strings in exactly this
         * order, so reordering one side alone silently swaps the values.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(poiId)
            dest.writeString(meetingPointId)
            dest.writeString(transportNumber)
            dest.writeString(transportFrom)
        }

        companion object {
            @JvmField
            val CREATOR = object :
                Parcelable.Creator<PoiAddress> {
                // The !! relies on poiId always having been written from a non-null String. The
                // three optional fields can come back as null.
                override fun createFromParcel(parcel: Parcel) = PoiAddress(
                    poiId = parcel.readString()!!,
                    meetingPointId = parcel.readString(),
                    transportNumber = parcel.readString(),
                    transportFrom = parcel.readString(),
                )

                override fun newArray(size: Int) = arrayOfNulls<PoiAddress>(size)
            }
        }
    }

    data class FavoriteAddress(
        val favoriteId: AddressId
    ) : Address() {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeSerializable(favoriteId)
        }

        companion object {
            @JvmField
            val CREATOR = object :
                Parcelable.Creator<FavoriteAddress> {
                override fun createFromParcel(parcel: Parcel) = FavoriteAddress(
                    parcel.readSerializable() as AddressId,
                )

                override fun newArray(size: Int) = arrayOfNulls<FavoriteAddress>(size)
            }
        }
    }
}
