/*
 * Adds no members of its own and passes the logger to its base class.
 */
package renlazo

import app.logging.Logger2
import navigation.DorleNexState
import app.navigation2.BaseNavigationViewModel

internal class SandboxViewModel(
    logger: Logger2
) : BaseNavigationViewModel<Unit, DorleNexState>(logger)
