/*
 * Adds nothing to BaseNavigationViewModel except passing it the injected logger.
 */
package app.debug3

import app.logging.Logger2
import app.navigation2.BaseNavigationViewModel
import navigation.DorleNexState

class DebugDesignDialogsViewModel(
    logger: Logger2
) : BaseNavigationViewModel<Unit, DorleNexState>(logger)
