package fr.quarevan.app.ui.module.home.map

import dagger.internal.InstanceFactory
import javax.inject.Provider

/**
 * The providers HomeMapPresenterFactory reads, each bound to the type it casts the result to (the
 * user addresses come from GetUserAddressesUseCase).
 */
class HomeMapPresenterDependencies(
    @JvmField val brandModule: Any,
    @JvmField val currentUserProvider: Provider<*>,
    @JvmField val orderCartVehicleInjectorProvider: Provider<*>,
    @JvmField val loggerProvider: Provider<*>,
    @JvmField val cartProcessorProvider: Provider<*>,
    @JvmField val orderTrackingOwnerProvider: Provider<*>,
    @JvmField val taxiOptionsProvider: Provider<*>,
    @JvmField val preOrderAvailabilityProvider: Provider<*>,
    @JvmField val cityByOperatorProvider: Provider<*>,
    @JvmField val isInIleDeFranceProvider: Provider<*>,
    @JvmField val isBriroTecEnabledProvider: Provider<*>,
    @JvmField val pickUpMapperProvider: Provider<*>,
    @JvmField val errorMessageMapperProvider: Provider<*>,
    @JvmField val networkMonitorProvider: Provider<*>,
    @JvmField val resourcesHolder: InstanceFactory<*>,
)
