/*
 * Navigation view model that passes its logger to BaseNavigationViewModel and declares no members.
 */
package app.country.picker

import navigation.DorleNexState
import app.logging.Logger2
import app.navigation2.BaseNavigationViewModel

class CountryPickerUseCase(
    logger: Logger2,
) : BaseNavigationViewModel<Unit, DorleNexState>(
    logger
)
