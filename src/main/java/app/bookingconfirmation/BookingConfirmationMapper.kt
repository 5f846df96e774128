/*
 * Turns a BookingInfo into the confirmation screen's UI model by delegating to a main-info mapper
 * and wrapping its result.
 */
package app.bookingconfirmation

import android.content.res.Resources
import app.booking2.BookingInfo
import app.ui.booking.BookingMainInfoMapper
import java.time.Duration

class BookingConfirmationMapper(
    mainInfoMapperFactory: BookingMainInfoMapper.Factory,
    val resources: Resources,
) {

    /**
     * Built once per mapper with fixed arguments, so every map call reuses the same configured
     * instance.
     */
    private val mainInfoMapper = mainInfoMapperFactory.create(
        isBookingsScreen = false,
        mode = BookingMainInfoMapper.Mode.BOOKING_CONFIRMATION,
    )

    fun map(bookingInfo: BookingInfo, isUserLoggedIn: Boolean): BookingConfirmationUiModel {
        val bookingMainInfoUiModel = mainInfoMapper.map(bookingInfo, isUserLoggedIn, null)
        // The return-trip flag is always false here, so models from this mapper never show that
        // button.
        return BookingConfirmationUiModel(
            bookingMainInfoUiModel = bookingMainInfoUiModel,
            shouldShowBookReturnTrip = false,
        )
    }

    companion object {
        val DEFAULT_DURATION: Duration = Duration.ofMinutes(30L)
    }
}
