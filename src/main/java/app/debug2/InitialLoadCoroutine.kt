package app.debug2

import app.ui.composable.AppNavigator

/**
 * Resolves the last used environment, applies the current
 * configuration and then moves on to the next screen.
 */
internal suspend fun DebugSettingsViewModel.initialLoad() {
    // Runs in sequence: navigation happens only after both earlier steps return.
    resolveLastUsedEnvironment(mutableState.value.environment)
    applyDebugSettings(mutableState.value)
    showScreen(AppNavigator.Destination.Next)
}
