/*
 * A navigation view model with Unit as its first type argument; it only forwards its logger to the
 * base class.
 */
package app.ui.feature

import app.logging.Logger2
import app.navigation2.BaseNavigationViewModel
import kotlin.Unit
import navigation.DorleNexState

class FeatureViewModel(logger: Logger2) : BaseNavigationViewModel<Unit, DorleNexState>(logger)
