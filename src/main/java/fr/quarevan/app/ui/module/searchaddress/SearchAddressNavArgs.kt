/*
 * Carries the search-address screen's arguments through an Android Parcel with hand-written
 * Parcelable code. The outer writeToParcel writes the place, then the selection context, then the
 * location context, then a 0/1 flag and, only when present, the hint attributes. The creator reads
 * them back in that same order. Each nested class pairs writeToParcel with a Creator exposed as
 * the static CREATOR field that Parcelable requires. Fields are read by position, so any added,
 * removed or reordered field must change on both sides.
 */
package fr.quarevan.app.ui.module.searchaddress

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.booking2.City
import app.booking2.Coordinates
import app.booking2.Place

@Keep
data class SearchAddressNavArgs(
    val preFilledQuery: Place?,
    val selectionContext: SelectionContext,
    val locationContext: LocationContext,
    val searchHintAttributes: SearchHintAttributes? = null
) : android.os.Parcelable {

    @Keep
    data class LocationContext(
        val coordinates: Coordinates?,
        val associatedCity: City?,
    ): android.os.Parcelable {

        override fun describeContents(): Int = 0

        /**
         * Both values go through Java serialization, so a null round-trips as null, and
         * Coordinates and City must be Serializable.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeSerializable(coordinates)
            dest.writeSerializable(associatedCity)
        }

        class LocationContextCreator: android.os.Parcelable.Creator<LocationContext> {
            /**
             * Reads in the order writeToParcel wrote: coordinates first, then city.
             */
            override fun createFromParcel(source: Parcel): LocationContext {
                return LocationContext(
                    source.readSerializable() as Coordinates?,
                    source.readSerializable() as City?
                )
            }

            override fun newArray(size: Int): Array<LocationContext?> {
                return arrayOfNulls(size)
            }

        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<LocationContext> = LocationContextCreator()
        }

    }

    @Keep
    data class SearchHintAttributes(val hint: String, val animate: Boolean = false) : android.os.Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(hint)
            // The flag is stored as an int, 1 for true and 0 for false. The creator treats any
            // non-zero value as true.
            dest.writeInt(if (animate) 1 else 0)
        }

        class SearchHintAttributesCreator: android.os.Parcelable.Creator<SearchHintAttributes> {
            override fun createFromParcel(source: Parcel): SearchHintAttributes {
                // readString() may return null. writeToParcel always writes a non-null hint, so
                // the !! holds only while reads stay in step with writes.
                return SearchHintAttributes(
                    source.readString()!!,
                    source.readInt() != 0
                )
            }

            override fun newArray(p0: Int): Array<SearchHintAttributes?> {
                return arrayOfNulls(p0)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SearchHintAttributes> = SearchHintAttributesCreator()
        }
    }

    @Keep
    data class SelectionContext(
        val isDropOff: Boolean,
        val isBookingUpdate: Boolean,
        val canJalnoFen: Boolean,
        val isLaterOrder: Boolean = false,
        val shouldAskForMeetingPointIfNeeded: Boolean = true,
    ): android.os.Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The five flags are written as ints in declaration order and read back by position.
            // For example, isDropOff=true with every other field at its default writes 1,0,0,0,1.
            dest.writeInt(if (isDropOff) 1 else 0)
            dest.writeInt(if (isBookingUpdate) 1 else 0)
            dest.writeInt(if (canJalnoFen) 1 else 0)
            dest.writeInt(if (isLaterOrder) 1 else 0)
            dest.writeInt(if (shouldAskForMeetingPointIfNeeded) 1 else 0)
        }

        class SelectionContextCreator: android.os.Parcelable.Creator<SelectionContext> {
            override fun createFromParcel(source: Parcel): SelectionContext {
                return SelectionContext(
                    source.readInt() != 0,
                    source.readInt() != 0,
                    source.readInt() != 0,
                    source.readInt() != 0,
                    source.readInt() != 0
                )
            }

            override fun newArray(p0: Int): Array<SelectionContext?> {
                return arrayOfNulls(p0)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SelectionContext> = SelectionContextCreator()
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(preFilledQuery)
        // The nested contexts write inline into the same parcel, not through writeParcelable. No
        // class name is stored, so the reader must call their CREATORs directly, in this order.
        selectionContext.writeToParcel(dest, flags)
        locationContext.writeToParcel(dest, flags)
        // The nullable hint is framed by a presence flag: 1 followed by its string and int, or a
        // lone 0 when it is absent.
        if(searchHintAttributes != null) {
            dest.writeInt(1)
            searchHintAttributes.writeToParcel(dest, flags)
        }else {
            dest.writeInt(0)
        }
    }

    class SearchAddressNavArgsCreator : Parcelable.Creator<SearchAddressNavArgs> {
        override fun createFromParcel(source: Parcel): SearchAddressNavArgs {
            return SearchAddressNavArgs(
                source.readSerializable() as Place?,
                SelectionContext.CREATOR.createFromParcel(source),
                LocationContext.CREATOR.createFromParcel(source),
                if(source.readInt() == 0) null else {
                    SearchHintAttributes.CREATOR.createFromParcel(source)
                }
            )
        }

        override fun newArray(p0: Int): Array<SearchAddressNavArgs?> {
            return arrayOfNulls(p0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchAddressNavArgs> = SearchAddressNavArgsCreator()
    }
}
