package app.geolocation.confirmation

import di.ViewModelProvider
import inject.Provider
import javax.inject.Inject
import logging.Logger

/**
 * Builds a new view model on every call, fetching the logger from loggerProvider each time.
 */
class ConfirmationViewModelProvider @Inject constructor(
    private val loggerProvider: Provider<Logger>
) : ViewModelProvider<GeolocationConfirmationViewModel> {
    override fun get(): GeolocationConfirmationViewModel {
        return GeolocationConfirmationViewModel(loggerProvider.get())
    }
}
