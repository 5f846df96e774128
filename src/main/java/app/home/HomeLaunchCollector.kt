/*
 * Forwards each geolocator accuracy value to the banner view model, collecting again each time the
 * fragment's lifecycle reaches CREATED.
 */
package app.home

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.home2.HomeBannerAction
import fr.quarevan.app.ui.module.home.HomeFragment

class HomeLaunchCollector(private val fragment: HomeFragment) {
    suspend fun run() = fragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
        fragment.geoLocator.state.collect {
            val accuracy = it.accuracy
            fragment.bannerViewModel.onAction(HomeBannerAction.OnGeolocationUpdated(accuracy))
        }
    }
}
