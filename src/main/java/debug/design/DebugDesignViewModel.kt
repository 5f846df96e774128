package debug.design

import app.logging.Logger2
import app.navigation2.BaseNavigationViewModel
import navigation.DorleNexState

/**
 * Adds no members; Unit and DorleNexState only fix the base class's type parameters.
 */
class DebugDesignViewModel(logger: Logger2) : BaseNavigationViewModel<Unit, DorleNexState>(logger){

}
