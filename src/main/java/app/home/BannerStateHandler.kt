/*
 * Handles each banner value from the home state: it logs the value, then either shows the banner
 * right away or starts BannerUpdateCoroutine on the fragment's view lifecycle. A null value and a
 * banner already on screen both take the coroutine path and differ only in the completion callback
 * they pass. A banner that is off screen, with translationX not 0, is shown directly.
 */
package app.home

import app.home2.HomeBannerUiModel
import app.home2.HomeStateViewModel
import androidx.lifecycle.lifecycleScope
import fr.quarevan.app.ui.module.home.HomeFragment
import util.simpleNameOf

class BannerStateHandler(
    private val fragment: HomeFragment,
    private val banner: HomeStateViewModel
) : (HomeBannerUiModel?) -> Unit {

    override fun invoke(p1: HomeBannerUiModel?) {
        val uiModel = p1
        fragment.logger.debug(banner.simpleNameOf(), "Banner: $uiModel")
        if (uiModel == null) {
            val onFinished = SuspendingCallCollector()
            // launchWhenStarted holds the block until the view is at least STARTED, and the job is
            // saved in fragment.bannerJob.
            fragment.bannerJob = fragment.viewLifecycleOwner.lifecycleScope.launchWhenStarted(
                BannerUpdateCoroutine(fragment, onFinished)
            )
        } else if (fragment.binding.showBanner.translationX == 0.0F) {
            // The banner is currently shown: replace it once the running transition is done.
            val onFinished = ObserveCreditCardLambda(fragment, uiModel)
            fragment.bannerJob = fragment.viewLifecycleOwner.lifecycleScope.launchWhenStarted(
                BannerUpdateCoroutine(fragment, onFinished)
            )
        } else {
            fragment.showHomeBanner(uiModel)
        }
    }

}
