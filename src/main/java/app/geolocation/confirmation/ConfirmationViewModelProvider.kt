/*
 * Builds a new confirmation view model on each get() call and takes the logger from its provider
 * at that moment.
 */
package app.geolocation.confirmation

import javax.inject.Provider
import javax.inject.Inject
import app.logging.Logger2

class ConfirmationViewModelProvider @Inject constructor(
    private val loggerProvider: Provider<Logger2>
) : Provider<GeolocationConfirmationViewModel> {
    override fun get(): GeolocationConfirmationViewModel {
        return GeolocationConfirmationViewModel(loggerProvider.get())
    }
}
