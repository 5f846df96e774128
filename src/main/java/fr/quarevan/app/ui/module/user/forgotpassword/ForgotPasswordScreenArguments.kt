/*
 * Carries the prefilled email into the dialog as a hand-written Parcelable stored under the
 * fragment's "args" key. writeToParcel and createFromParcel must stay in step, writing and reading
 * exactly one string. @Keep stops shrinking from removing or renaming the class.
 */
package fr.quarevan.app.ui.module.user.forgotpassword

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class ForgotPasswordScreenArguments(val email: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(email)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ForgotPasswordScreenArguments> {
            // The non-null assertion throws if the parcel holds a null string, which writeToParcel
            // never writes because email is non-null.
            override fun createFromParcel(parcel: Parcel) = ForgotPasswordScreenArguments(
                parcel.readString()!!,
            )

            override fun newArray(size: Int) = arrayOfNulls<ForgotPasswordScreenArguments>(size)
        }
    }
}
