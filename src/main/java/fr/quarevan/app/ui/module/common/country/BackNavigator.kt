/*
 * Maps the single back destination to the activity's back-press dispatcher, so a view model's
 * navigation request runs the same back handling as the system back button.
 */
package fr.quarevan.app.ui.module.common.country

import androidx.activity.OnBackPressedDispatcher
import navigation.DorleNexState
import navigation.Navigator

class BackNavigator(private val backPressedDispatcher: OnBackPressedDispatcher) :
    Navigator<BackNavigator.NavDestination> {

    sealed class NavDestination : DorleNexState {
        object BackDestination : NavDestination()
    }

    interface BackNavigatorFactory {

        /**
         * Takes the dispatcher as an argument, so a caller can build the navigator once an
         * activity is at hand.
         */
        fun create(backPressedDispatcher: OnBackPressedDispatcher): BackNavigator
    }

    override fun navigate(destination: NavDestination) = when (destination) {
        NavDestination.BackDestination -> backPressedDispatcher.onBackPressed()
    }
}
