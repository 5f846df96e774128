/*
 * Each call builds a navigator through the injected factory for the fragment's host activity.
 * requireActivity throws if the fragment is not attached.
 */
package app.preorder.update

import fr.quarevan.app.ui.module.home.map.HomeMapNavigator
import fr.quarevan.app.ui.module.home.overlays.preorder.PreOrderOverlayFragment

class ActivityDependencyProvider(
    private val factory: HomeMapNavigator.NavigatorFactory,
    private val fragment: PreOrderOverlayFragment,
) : () -> Any? {
    override fun invoke(): Any? {
        return factory.create(fragment.requireActivity())
    }
}
