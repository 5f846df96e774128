/*
 * Carries an optional deep link to the interstitial screen, written into and read out of a Parcel
 * by hand.
 */
package fr.quarevan.app.ui.module.launch.interstitial

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import fr.quarevan.app.ui.base.deeplink.DeepLink

@Keep
data class InterstitialArgs(
    val deeplink: DeepLink?
): Parcelable{

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Parcelable contract looks up by
         * name.
         */
        @JvmField
        val CREATOR = object :
            Parcelable.Creator<InterstitialArgs> {

            // Reads back the single deeplink written by writeToParcel, possibly null, using this
            // class's loader.
            override fun createFromParcel(parcel: Parcel) =
                InterstitialArgs(
                    parcel.readParcelable<DeepLink>(
                        InterstitialArgs::class.java.classLoader
                    )
                )

            override fun newArray(size: Int) =
                arrayOfNulls<InterstitialArgs>(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(deeplink, flags)
    }
}
