/*
 * Turns a booking address into an AddressUiModel for display, using an optional matching saved
 * user address. The member extension does the work: it picks the main and secondary labels, builds
 * an optional walking-guide marker and classes the address as favorite, POI or other. The JvmName
 * wrapper exposes it as a plain method that takes the address as its first argument.
 */
package app.ui.booking

import android.content.res.Resources
import app.booking2.Booking
import app.booking2.UserAddress
import fr.quarevan.app.R
import fr.quarevan.app.ui.module.walkingguide.WalkingGuideUiMapper

class BookingAddressUiMapper(
    val walkingGuideUiMapper: WalkingGuideUiMapper,
    val resources: Resources
) {

    /** [toAddressUiModel] as the rating view model calls it, with the booking's address first. */
    @JvmName("addressUiModel")
    fun toAddressUiModel(
        address: Booking.BookingAddress,
        userAddress: UserAddress?,
        hasWalkingGuide: Boolean,
        bookingState: Booking.UserFriendlyState?,
        walkingGuideDuration: String?
    ): AddressUiModel = address.toAddressUiModel(userAddress, hasWalkingGuide, bookingState, walkingGuideDuration)

    fun Booking.BookingAddress.toAddressUiModel(
        userAddress: UserAddress?,
        hasWalkingGuide: Boolean,
        bookingState: Booking.UserFriendlyState?,
        walkingGuideDuration: String?
    ): AddressUiModel {

        // Only a user address of PERSONAL origin counts as a favorite, and a null user address
        // never does.
        val isFavorite = userAddress?.kind == UserAddress.AddressOriginKind.PERSONAL

        val main: String
        val localization: String?
        if (userAddress != null) {
            val description = userAddress.place
            val custom = userAddress.title.isNullOrBlank().not()
            // A non-blank custom title wins, then the place label, then the localized no-name
            // string.
            main = when {
                custom -> userAddress.title!!
                description.label != null -> description.label

                else -> resources.getString(R.string.general_no_name)
            }
            // The place label becomes the secondary line only when it differs from main, so title
            // "Home" with label "12 Rue X" shows both, while an untitled place shows its label
            // once.
            localization = if (description.label == main) null else description.label
        } else {
            main = when {
                isPoi() -> name ?: ""
                else -> name ?: ""
            }
            localization = when {
                isPoi() -> meetingPoint?.label
                else -> null
            }
        }

        // A street address with a walking guide gets a street marker even when there is no
        // duration; otherwise any non-null duration yields a POI marker.
        val walkingGuideMarker: AddressUiModel.AddressMarker? = when {
            type == Booking.BookingAddress.AddressType.STREET_ADDRESS && hasWalkingGuide -> AddressUiModel.AddressMarker.StreetAddressMarker(
                isFavorite
            )

            walkingGuideDuration != null -> AddressUiModel.AddressMarker.PoiAddressMarker(
                durationLabel = walkingGuideDuration,
                // The booking states at ordinals 8 to 13 make the marker not clickable
                clickable = when (bookingState?.ordinal) {
                    8, 9, 10, 11, 12, 13 -> false

                    else -> true
                }
            )

            else -> null
        }

        return AddressUiModel(
            id = id,
            main = main,
            additional = street,
            postalAddress = city,
            description = userAddress?.description,
            marker = walkingGuideMarker,
            localization = localization,
            addressKind = when {
                // Favorite is checked first, so a personal saved POI is classed FAVORITE.
                isFavorite -> AddressUiModel.AddressKind.FAVORITE
                isPoi() -> AddressUiModel.AddressKind.POI
                else -> AddressUiModel.AddressKind.OTHER
            }
        )
    }
}
