package app.ui.dialog

import app.logging.Logger2
import app.navigation2.BaseNavigationViewModel
import navigation.DorleNexState

/**
 * Вью-модель без собственной логики поверх [BaseNavigationViewModel].
 */
class ScreenEventHandler(
    logger: Logger2
) : BaseNavigationViewModel<Unit, DorleNexState>(logger)
