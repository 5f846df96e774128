/*
 * Builds a link request from the promotion parameters, runs the view model's subscription info use
 * case on it, and publishes the folded result.
 */
package app.settings

import fr.quarevan.app.ui.module.subscriptionpromotion.discover.SubscriptionPromotionViewModel
import link.LinkRequestHandler
import link.PromotionParams

class OfferTitleLoader(
    private val viewModel: SubscriptionPromotionViewModel,
    private val promotionArgs: PromotionParams,
) {
    suspend fun load() {
        val liveData = viewModel.mutableUrl
        val request = LinkRequestHandler.Request(promotionArgs)

        // load is suspend, so it must be called from a coroutine.
        val result = viewModel.subscriptionInfoLinkUseCase.executeSafely(request)

        liveData.k(result.fold(OnOfferSuccess(), CreditCard()))
    }
}
