/*
 * Carries a new Configuration from the activity to NavigationViewModel.handleEvent; it is the only
 * action type.
 */
package fr.quarevan.app.ui

import android.content.res.Configuration

sealed class NavigationAction {
    data class ConfigurationChanged(
        val newConfiguration: Configuration,
    ) : NavigationAction()
}
