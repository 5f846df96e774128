/*
 * Holds one home banner's message, accessibility text, optional icon and badge, clickability and
 * type.
 */
package app.home2

data class HomeBannerUiModel(
    val message: String,
    val contentDescription: String,
    val iconRes: Int? = null,
    val badge: String? = null,
    val type: BannerType,
    val isClickable: Boolean
) {
    sealed class BannerType {
        data object OnGoingBookings : BannerType()
        data object NetworkUnavailable : BannerType()
        data object ImpreciseGeolocation : BannerType()
        /**
         * The only banner type carrying data, which is a booking id.
         */
        data class OnGoingBookingWithTaxi(val bookingId: String) : BannerType()
    }
}
