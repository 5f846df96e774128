/*
 * Navigation view model with Unit arguments and DorleNexState, built from only a logger.
 */
package app.stopwatch

import app.logging.Logger2
import app.navigation2.BaseNavigationViewModel
import navigation.DorleNexState

class ScreenViewModel(logger: Logger2) : BaseNavigationViewModel<Unit, DorleNexState>(logger)
