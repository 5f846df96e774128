/*
 * Adds no behaviour; BaseNavigationViewModel supplies everything, given the logger.
 */
package app.dorlenex

import app.logging.Logger2
import app.navigation2.BaseNavigationViewModel
import navigation.DorleNexState

class DebugDesignFormsViewModel(
    logger: Logger2
) : BaseNavigationViewModel<Unit, DorleNexState>(logger) {
}
