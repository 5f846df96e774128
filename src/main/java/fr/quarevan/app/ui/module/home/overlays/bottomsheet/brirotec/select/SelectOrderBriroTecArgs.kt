/*
 * Carries the waiting options, the POI type and an optional preselected option as Parcelable
 * arguments, written by hand. writeToParcel writes a count, then each option as Serializable, then
 * the type's enum name, then the default option. The private parcel constructor reads the same
 * fields in the same order, so both sides must change together.
 */
package fr.quarevan.app.ui.module.home.overlays.bottomsheet.brirotec.select

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.booking2.Poi
import app.booking2.BriroTec as WaitingOption

@Keep
data class SelectOrderBriroTecArgs(
    val waitingOptions: List<WaitingOption>,
    val poiType: Poi.PoiType,
    val defaultSelectedBriroTec: WaitingOption? = null,
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        mutableListOf<WaitingOption>().apply {
            // The count written first tells how many serialized entries follow; with size 3, three
            // objects are read before the type string.
            repeat(parcel.readInt()) {
                add(parcel.readSerializable() as WaitingOption)
            }
        },
        Poi.PoiType.valueOf(parcel.readString()!!),
        parcel.readSerializable() as WaitingOption?
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(waitingOptions.size)
        waitingOptions.forEach { briroTec ->
            dest.writeSerializable(briroTec)
        }
        // Restored with valueOf, which throws IllegalArgumentException if the name matches no
        // constant.
        dest.writeString(poiType.name)
        // May write null; the constructor casts to a nullable type, so a missing default comes
        // back as null.
        dest.writeSerializable(defaultSelectedBriroTec)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectOrderBriroTecArgs> =
            object : Parcelable.Creator<SelectOrderBriroTecArgs> {
                override fun createFromParcel(parcel: Parcel): SelectOrderBriroTecArgs {
                    return SelectOrderBriroTecArgs(parcel)
                }

                override fun newArray(size: Int): Array<SelectOrderBriroTecArgs?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
