/*
 * Defines two ways a screen can be stacked, push or modal, and makes them Parcelable by writing
 * the constant's name as a string.
 */
package fr.quarevan.app.ui.module.common.navigation

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
enum class NavigationStackMode : Parcelable {
    PUSH,

    MODAL;

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<NavigationStackMode> {
            // This throws if the string is null or matches no constant, so the written names must
            // match the enum.
            override fun createFromParcel(source: Parcel) = valueOf(source.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<NavigationStackMode>(size)
        }
    }
}
