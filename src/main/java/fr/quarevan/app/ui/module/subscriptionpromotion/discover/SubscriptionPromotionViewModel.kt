/*
 * Each promotion action becomes a link request for the matching `PromotionParams`, run in
 * `viewModelScope`. The resulting link is published through `url`, which the fragment observes and
 * opens.
 */
package fr.quarevan.app.ui.module.subscriptionpromotion.discover

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import link.LinkRequestHandler
import link.PromotionParams
import app.logging.Logger2
import navigation.DorleNexState
import app.navigation2.BaseNavigationViewModel

class SubscriptionPromotionViewModel(
    logger: Logger2,
    private val getSubscriptionInfoLink: LinkRequestHandler) : BaseNavigationViewModel<PromotionAction, DorleNexState>(logger) {

    /**
     * Holds only the latest link. LiveData hands it to any new observer, which is why the fragment
     * skips a stored value.
     */
    private val mutableUrl = MutableLiveData<String>()
    val url: LiveData<String> = mutableUrl

    fun onAction(action: PromotionAction) {
        when (action) {
            PromotionAction.BusinessPassInfo -> {
                val params = PromotionParams.BUSINESS_PASS
                viewModelScope.launch {
                    // `viewModelScope` runs on the main dispatcher, so setting `value` directly is
                    // allowed. If the user taps twice quickly, two requests run and whichever
                    // finishes last sets the URL.
                    mutableUrl.value = getSubscriptionInfoLink.doExecute(LinkRequestHandler.Request(params)).link
                }
            }
            PromotionAction.LeClubInfo -> {
                val params = PromotionParams.LE_CLUB
                viewModelScope.launch {
                    mutableUrl.value = getSubscriptionInfoLink.doExecute(LinkRequestHandler.Request(params)).link
                }
            }
        }
    }

}
