/*
 * Launches the in-app review flow and logs an error instead of rethrowing any failure.
 */
package app.home

import fr.quarevan.app.ui.module.home.HomeFragment

suspend fun HomeFragment.launchInAppReview() {
    runCatching {
        inAppReviewLauncher.launchReviewFlow(requireActivity())
    }.onFailure {
        logger.error("An error occured during inapp review launch.")
    }
}
