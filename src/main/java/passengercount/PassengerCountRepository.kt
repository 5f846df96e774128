package passengercount

import app.logging.Logger2
import javax.inject.Provider

/**
 * Builds the passenger count sheet's view model for the arguments it is opened with, reading the
 * logger when it does; BookingRatableSubcomponentFactoryAlt makes one for each injected sheet.
 */
class PassengerCountRepository(private val loggerProvider: Provider<Logger2>) {
    fun get(args: SelectPassengerCountArgs): PassengerCountViewModel = PassengerCountViewModel(loggerProvider.get(), args)
}
