/*
 * Navigation view model for CreditsRoute over DorleNexState; all its behaviour comes from
 * BaseNavigationViewModel, given only the logger.
 */
package app.ixrivik

import app.logging.Logger2
import navigation.DorleNexState
import app.navigation2.BaseNavigationViewModel
import fr.quarevan.app.ui.module.terms.credits.CreditsRoute

internal class IxriVikViewModel(logger: Logger2) : BaseNavigationViewModel<CreditsRoute, DorleNexState>(logger)
