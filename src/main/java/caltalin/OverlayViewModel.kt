/*
 * Navigation view model parameterised by Unit and DorleNexState that forwards its logger to the
 * base class.
 */
package caltalin

import app.logging.Logger2
import app.navigation2.BaseNavigationViewModel
import navigation.DorleNexState

class OverlayViewModel(logger: Logger2) : BaseNavigationViewModel<Unit, DorleNexState>(logger)
