/*
 * Keeps the overview's selected theme and turns each OverviewEvent into either a navigation
 * request or a theme update. Navigation events go through the inherited showScreen with a fixed
 * destination each. ThemeChangeEvent replaces the state instead, and observers read that state
 * through states.
 */
package app.ui.overview

import app.ui.composable.AppNavigator
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.logging.Logger2
import theme.ThemeConfig.AppTheme
import app.navigation2.BaseNavigationViewModel

class DebugDesignViewModel(
    logger: Logger2,
) : BaseNavigationViewModel<OverviewEvent, AppNavigator.Destination>(logger) {

    data class State(
        val appTheme: AppTheme,
    )

    /**
     * The state starts on AppTheme.GP. states exposes it read-only, so only handleAction can
     * change it.
     */
    private val _state = MutableStateFlow(State(appTheme = AppTheme.GP))
    val states = _state.asStateFlow()

    fun handleAction(action: OverviewEvent) {
        when (action) {
            OverviewEvent.ButtonsEvent -> showScreen(AppNavigator.Destination.DebugDesignButtons)
            OverviewEvent.CheckableEvent -> showScreen(AppNavigator.Destination.DebugDesignCheckable)
            OverviewEvent.ColorsEvent -> showScreen(AppNavigator.Destination.DebugDesignColors)
            OverviewEvent.DialogsEvent -> showScreen(AppNavigator.Destination.DebugDesignDialogs)
            OverviewEvent.FormsEvent -> showScreen(AppNavigator.Destination.DebugDesignForms)
            OverviewEvent.TextStylesEvent -> showScreen(AppNavigator.Destination.DebugDesignTextStyles)
            OverviewEvent.OrderTrackingProgressEvent -> showScreen(AppNavigator.Destination.DebugDesignOrderTrackingProgress)
            OverviewEvent.MapComposeEvent -> showScreen(AppNavigator.Destination.DebugMapCompose)

            is OverviewEvent.ThemeChangeEvent -> {
                // copy keeps any other State fields. MutableStateFlow does not re-emit an equal
                // state, so choosing the current theme again causes no recomposition and no
                // setTheme call.
                _state.value = _state.value.copy(
                    appTheme = action.appTheme,
                )
            }
        }
    }
}
