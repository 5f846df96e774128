package summary

import app.logging.Logger2
import javax.inject.Provider

/**
 * The providers OrderRecapPresenterFactory builds each recap view model from.
 */
class OrderRecapDependencies(
    @JvmField val orderCartVehicleInjectorProvider: Provider<*>,
    @JvmField val loggerProvider: Provider<Logger2>,
    @JvmField val recapStateMapperProvider: Provider<*>,
    @JvmField val orderValidatorProvider: Provider<*>,
    @JvmField val bookingStoreProvider: Provider<*>,
    @JvmField val peakHoursProvider: Provider<*>,
    @JvmField val optionSelectorProvider: Provider<*>,
    @JvmField val checkoutBookingUseCaseProvider: Provider<*>,
    @JvmField val errorMessageMapperProvider: Provider<*>,
)
