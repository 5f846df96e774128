package app.menu2

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import fr.quarevan.app.R

/**
 * The menu's navigation actions, taken from the home destination that hosts the menu.
 */
object MenuNavigationDirections {
    fun actionToLogin(): NavDirections = ActionOnlyNavDirections(R.id.action_home_to_login)

    fun actionToConnect(): NavDirections = ActionOnlyNavDirections(R.id.action_home_to_g7Connect)
}
