package app.menu2

import livedata.postEvent
import ui.theme.AppStyle

/**
 * Kind 0 posts an event on the menu's shared view model;
 * any other kind passes [Brand.Variant.CLUB_PREMIUM] to the wrapped callback.
 */
internal class ActionInvoker2(
    private val owner: Any,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> (owner as MenuFragment).sharedViewModel.mutableEvents.postEvent(Unit)
            else -> {
                // Only the function type is checked by this cast; a wrong parameter type surfaces
                // inside the callback.
                @Suppress("UNCHECKED_CAST")
                (owner as (AppStyle.AppTheme) -> Unit).invoke(AppStyle.AppTheme.CLUB_PREMIUM)
            }
        }
    }
}
