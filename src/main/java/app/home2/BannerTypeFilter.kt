/*
 * Predicate that keeps only ongoing-booking banners, including those carrying a taxi booking id.
 */
package app.home2

internal val bannerTypeFilter: (HomeBannerUiModel) -> Boolean = {
    it.type.let { type ->
        type is HomeBannerUiModel.BannerType.OnGoingBookings ||
            type is HomeBannerUiModel.BannerType.OnGoingBookingWithTaxi
    }
}
