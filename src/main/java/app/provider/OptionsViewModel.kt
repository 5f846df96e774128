/*
 * Adds no behaviour of its own: a BaseNavigationViewModel typed with Unit and DorleNexState, built
 * with a logger.
 */
package app.provider

import app.logging.Logger2
import app.navigation2.BaseNavigationViewModel
import navigation.DorleNexState

class OptionsViewModel(logger: Logger2) :
    BaseNavigationViewModel<Unit, DorleNexState>(logger)
