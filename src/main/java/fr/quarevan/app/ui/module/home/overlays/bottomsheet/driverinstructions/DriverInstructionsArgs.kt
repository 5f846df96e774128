/*
 * Carries the driver instructions sheet's inputs, a prefilled form and an optional operator,
 * through a Parcel so they can travel inside a Bundle. writeToParcel and createFromParcel must
 * handle the same fields in the same order.
 */
package fr.quarevan.app.ui.module.home.overlays.bottomsheet.driverinstructions

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import unnamed.Operator

@Keep
data class DriverInstructionsArgs(
    val preFilledForm: PreFilledForm,
    val operator: Operator?,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(preFilledForm, flags)
        dest.writeParcelable(operator, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DriverInstructionsArgs> =
            object : Parcelable.Creator<DriverInstructionsArgs> {
                override fun createFromParcel(parcel: Parcel): DriverInstructionsArgs {
                    // Fields are read back in write order; preFilledForm is asserted non-null, so
                    // a parcel without it throws, while operator may come back null.
                    return DriverInstructionsArgs(
                        preFilledForm = parcel.readParcelable<PreFilledForm>(DriverInstructionsArgs::class.java.classLoader)!!,
                        operator = parcel.readParcelable<Operator>(DriverInstructionsArgs::class.java.classLoader)
                    )
                }

                override fun newArray(size: Int): Array<DriverInstructionsArgs?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
