/*
 * Declares no members of its own; it only hands the logger to BaseNavigationViewModel.
 */
package debug.compose

import app.logging.Logger2
import app.navigation2.BaseNavigationViewModel
import navigation.DorleNexState

class DebugDesignSheetViewModel(logger: Logger2) : BaseNavigationViewModel<Unit, DorleNexState>(logger)
