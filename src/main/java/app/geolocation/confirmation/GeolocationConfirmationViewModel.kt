/*
 * Adds nothing to the base navigation view model except passing it the logger.
 */
package app.geolocation.confirmation

import navigation.DorleNexState
import app.logging.Logger2
import app.navigation2.BaseNavigationViewModel

class GeolocationConfirmationViewModel(
    logger: Logger2
) : BaseNavigationViewModel<Any, DorleNexState>(logger)
