package fr.quarevan.app.ui.module.ordertracking

import android.content.res.Resources
import app.booking2.Booking
import app.ui.booking.BookingMainInfoMapper
import app.ui.booking.BookingStatusTextMapper
import app.ui.booking.BookingTaxiUiMapper
import coffee.prompt.CoffeeIconMapper

/**
 * Maps a booking to the taxi information shown on the tracking screen.
 */
class OrderTrackingStateMapper(
    private val resources: Resources,
    private val bookingTaxiUiMapper: BookingTaxiUiMapper,
    private val vehicleIconMapper: CoffeeIconMapper,
    private val cancelBookingMapper: BookingStatusTextMapper,
    bookingMainInfoMapperFactory: BookingMainInfoMapper.Factory,
) {
    /**
     * Created once at construction in TRACKING mode, so every booking mapped here shares that
     * configuration.
     */
    private val bookingMainInfoMapper: BookingMainInfoMapper = bookingMainInfoMapperFactory.create(
        true,
        BookingMainInfoMapper.Mode.TRACKING,
    )

    /**
     * Creates the UI tracking state for the provided [booking], or null when it has no taxi.
     */
    fun toOrderTrackingState(booking: Booking): OrderTracking.State? {
        // With no taxi assigned there is nothing to show, so the caller gets null.
        val taxi = booking.taxi ?: return null
        val taxiUiModel = bookingTaxiUiMapper.toTaxiUiModel(taxi, true)

        // A missing vehicle passes a null service level to the icon mapper.
        val iconResId = vehicleIconMapper.getIconResId(booking.vehicle?.serviceLevelId)

        // A taxi that yields no UI model is treated like having no taxi.
        if (taxiUiModel == null) return null

        // Plate and driver text are never null and lose surrounding spaces, e.g. " AB-123-CD "
        // becomes "AB-123-CD".
        return OrderTracking.State(
            iconResId = iconResId,
            licensePlate = taxiUiModel.plateNumber.orEmpty().trim(),
            driverName = taxiUiModel.info.orEmpty().trim(),
        )
    }
}
