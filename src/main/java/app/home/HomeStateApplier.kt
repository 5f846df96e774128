/*
 * Shows the stored banner UI model on the home fragment when run is called.
 */
package app.home

import app.home2.HomeBannerUiModel
import fr.quarevan.app.ui.module.home.HomeFragment

class HomeStateApplier(private val fragment: HomeFragment, private val uiState: HomeBannerUiModel) {
    fun run() = fragment.showHomeBanner(uiState)
}
