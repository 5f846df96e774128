/*
 * Carries one boolean flag, isModal, through an Android Parcel. writeToParcel stores it as the int
 * 1 or 0, and CREATOR rebuilds the object from that same int.
 */
package fr.quarevan.app.ui.module.user.profilelist

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ProfileListArgs(
    val isModal: Boolean
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isModal) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProfileListArgs> = object : Parcelable.Creator<ProfileListArgs> {

            override fun createFromParcel(parcel: Parcel): ProfileListArgs {
                // Any nonzero int reads back as true. The single read must stay in step with the
                // single write in writeToParcel.
                return ProfileListArgs(parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<ProfileListArgs?> {
                return arrayOfNulls(size)
            }
        }
    }
}
