package app.bookingconfirmation

import android.content.res.Resources
import app.booking2.BookingInfo
import app.ui.booking.BookingMainInfoMapper
import java.time.Duration

class BookingConfirmationMapper(
    mainInfoMapperFactory: BookingMainInfoMapper.Factory,
    private val resources: Resources,
) {

    /**
     * Built once per mapper instance, with the passenger warning always off for this screen.
     */
    private val mainInfoMapper = mainInfoMapperFactory.create(
        shouldDisplayPassengerWarning = false,
        type = BookingMainInfoMapper.Type.BOOKING_CONFIRMATION,
    )

    fun map(bookingInfo: BookingInfo, isUserLoggedIn: Boolean): BookingConfirmationUiModel {
        val bookingMainInfoUiModel = mainInfoMapper.map(bookingInfo, isUserLoggedIn, null)
        return BookingConfirmationUiModel(
            bookingMainInfoUiModel = bookingMainInfoUiModel,
            shouldShowBookReturnTrip = bookingMainInfoUiModel.returnTripInfo != null,
        )
    }

    companion object {
        private val DEFAULT_DURATION: Duration = Duration.ofMinutes(30L)
    }
}
