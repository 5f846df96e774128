/*
 * Fetches the interstitial rules as soon as the view model is created, publishes the title as
 * LiveData, waits the configured duration and then navigates away. If the fetch fails, it
 * navigates away at once without showing a title.
 */
package app.ordertracking.greeninterstitial

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.di.factories.FetchRulesUseCase
import app.logging.Logger2
import app.navigation2.BaseNavigationViewModel
import app.ui.navigation2.ScreenNavigator
import fr.quarevan.app.ui.module.ordertracking.greeninterstitial.GreenInterstitialAction
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import navigation.DorleNexState

class GreenInterstitialViewModel(
    private val getGreenInterstitialRules: FetchRulesUseCase,
    private val uiMapper: TreeSetFactory,
    logger: Logger2,
) : BaseNavigationViewModel<GreenInterstitialAction, DorleNexState>(logger) {

    private val mutableUiModel = MutableLiveData<GreenInterstitialUiModel>()
    val uiModel = mutableUiModel

    init {
        // The work runs in viewModelScope, so the delay and the navigation are cancelled if the
        // view model is cleared first.
        viewModelScope.launch {
            getGreenInterstitialRules.executeSafely(Unit).foldSuspend(
                ifFailure = {
                    navigate()
                },
                ifSuccess = { rules ->
                    mutableUiModel.value = GreenInterstitialUiModel(rules.rules.title)
                    delay(rules.rules.duration.toMillis())
                    navigate()
                },
            )
        }
    }
}
