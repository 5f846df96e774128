/*
 * Carries the arguments for the favorite-address detail screen and flattens them into an Android
 * Parcel. The writeToParcel method and CREATOR.createFromParcel must handle the fields in the same
 * order, because a Parcel is read back in sequence with no field names. Enums are stored by their
 * names, the boolean is stored as an int, and the nested NavigationStackMode writes and reads its
 * own part inline.
 */
package fr.quarevan.app.ui.module.user.addresses.detail

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.booking2.AddressId
import app.booking2.AddressType
import app.booking2.Booking
import app.booking2.Place
import fr.quarevan.app.ui.module.common.navigation.NavigationStackMode

/**
 * The id can be null, while userAddressType, isNewAddress, navigationStackMode and launchContext
 * have no defaults and must be given. The remaining nullable fields default to null.
 */
@Keep
data class FavoriteAddressArgs(
    val id: AddressId?,
    val bookingAddress: Booking.BookingAddress? = null,
    val userAddressType: AddressType,
    val proposedAddress: Place? = null,
    val isNewAddress: Boolean,
    val sharedElementTransitionName: String? = null,
    val navigationStackMode: NavigationStackMode,
    val launchContext: LaunchContext,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FavoriteAddressArgs> {
            // The readSerializable overload without a class argument is deprecated on newer
            // Android APIs, so the warning is suppressed here.
            @Suppress("DEPRECATION")
            override fun createFromParcel(parcel: Parcel): FavoriteAddressArgs {
                // The reads mirror writeToParcel step by step. Reordering either side makes every
                // later field read the wrong bytes.
                return FavoriteAddressArgs(
                    id = parcel.readSerializable() as AddressId?,
                    bookingAddress = parcel.readSerializable() as Booking.BookingAddress?,
                    userAddressType = AddressType.valueOf(parcel.readString()!!),
                    proposedAddress = parcel.readSerializable() as Place?,
                    isNewAddress = parcel.readInt() != 0,
                    sharedElementTransitionName = parcel.readString(),
                    navigationStackMode = NavigationStackMode.CREATOR.createFromParcel(parcel),
                    launchContext = LaunchContext.valueOf(parcel.readString()!!),
                )
            }

            override fun newArray(i: Int): Array<FavoriteAddressArgs?> {
                return arrayOfNulls(i)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeSerializable(id)
        parcel.writeSerializable(bookingAddress)
        parcel.writeString(userAddressType.name)
        parcel.writeSerializable(proposedAddress)
        parcel.writeInt(if (isNewAddress) 1 else 0)
        parcel.writeString(sharedElementTransitionName)
        navigationStackMode.writeToParcel(parcel, i)
        parcel.writeString(launchContext.name)
    }

    /**
     * Constants are stored by name, so renaming one breaks restoring a parcel that was written
     * with the old name.
     */
    @Keep
    enum class LaunchContext {
        BOOKING_DETAIL,
        FAVORITE_ADDRESSES,
        ORDER_LAUNCHER,
    }
}
