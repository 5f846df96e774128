/*
 * Opens the home fragment's drawer from the start edge each time it is invoked, ignoring its Unit
 * argument.
 */
package app.home

import androidx.core.view.GravityCompat
import fr.quarevan.app.ui.module.home.HomeFragment

class DrawerOpenLambda(private val fragment: HomeFragment) : Function1<Unit, Unit> {
    override fun invoke(it: Unit) {
      fragment.binding.drawerLayout.openDrawer(GravityCompat.START)
    }
}
