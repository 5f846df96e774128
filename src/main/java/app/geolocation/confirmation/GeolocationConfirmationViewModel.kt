package app.geolocation.confirmation

import navigation.DorleNexState
import logging.Logger
import app.navigation2.BaseNavigationViewModel

/**
 * Holds no state of its own; behaviour comes from BaseNavigationViewModel.
 */
class GeolocationConfirmationViewModel(
    logger: Logger
) : BaseNavigationViewModel<Any, DorleNexState>(logger)
