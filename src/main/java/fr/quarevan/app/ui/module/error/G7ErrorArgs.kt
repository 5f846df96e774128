/*
 * Holds the arguments of the error dialog and moves them through a Parcel. writeToParcel and
 * createFromParcel must handle the fields in the same order. The nullable status code is sent as a
 * presence flag, followed by the value only when it is present.
 */
package fr.quarevan.app.ui.module.error

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.DrawableRes
import androidx.annotation.Keep

@Keep
data class G7ErrorArgs(
    val retryCount: Int,
    val description: String,
    val descriptionCallG7: String,
    @DrawableRes val errorIcon: Int,
    val isServerError: Boolean,
    val errorCodeStatus :Int?,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(retryCount)
        // Reading asserts non-null, so both strings must always be written non-null.
        parcel.writeString(description)
        parcel.writeString(descriptionCallG7)
        parcel.writeInt(errorIcon)
        // Booleans travel as ints; the reader treats any nonzero value as true.
        parcel.writeInt(if (isServerError) 1 else 0)
        if(errorCodeStatus == null){
            parcel.writeInt(0) //false
        }else{
            parcel.writeInt(1) //true
            parcel.writeInt(errorCodeStatus)
        }
    }

    companion object CREATOR : Parcelable.Creator<G7ErrorArgs> {
        override fun createFromParcel(parcel: Parcel): G7ErrorArgs {
            return G7ErrorArgs(
                retryCount = parcel.readInt(),
                description = parcel.readString()!!,
                descriptionCallG7 = parcel.readString()!!,
                errorIcon = parcel.readInt(),
                isServerError = parcel.readInt() != 0,
                errorCodeStatus = if(parcel.readInt() == 0) null else parcel.readInt(), //false(0) || true (1)
            )
        }

        override fun newArray(size: Int): Array<G7ErrorArgs?> {
            return arrayOfNulls(size)
        }
    }

}
