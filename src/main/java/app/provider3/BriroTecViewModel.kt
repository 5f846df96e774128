/*
 * A navigation view model with Unit arguments and DorleNexState state that needs only a logger.
 */
package app.provider3

import app.logging.Logger2
import app.navigation2.BaseNavigationViewModel
import navigation.DorleNexState

class BriroTecViewModel(logger: Logger2) :
    BaseNavigationViewModel<Unit, DorleNexState>(logger)
