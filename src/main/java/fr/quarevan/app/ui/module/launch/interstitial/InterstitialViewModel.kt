/*
 * Drives the interstitial shown at launch. On creation it loads the interstitial, maps it into the
 * UI model published through state, and waits for a skip signal before leaving. onAction routes
 * user input: open sends the action URL out on eventFlow, skip-forever records the interstitial
 * id, and timer end or close fire the skip signal. Navigation combines the login state flow with
 * that signal, so it goes to home with the deep link when connected and to another destination
 * otherwise.
 */
package fr.quarevan.app.ui.module.launch.interstitial

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.booking2.ConnectionState
import app.di.factories.DismissInterstitialUseCase
import app.di.factories.GetInterstitialUseCase
import app.di.factories.RecordInterstitialUseCase
import app.launch.interstitial.ActionInterstitialToHome
import app.launch.interstitial.InterstitialUiModel
import app.launch.interstitial.EmptyPlaceholder as InterstitialUiModelMapper
import app.logging.Logger2
import navigation.DorleNexState
import app.navigation2.BaseNavigationViewModel
import account.update.ObserveUsersUseCase as GetRequireLoginStateFlowInteractor
import app.tasks2.getResultOrThrow
import fr.quarevan.app.ui.module.launch.interstitial.InterstitialAction.Close as InterstitialCloseAction
import fr.quarevan.app.ui.module.launch.interstitial.InterstitialAction.Action as InterstitialOpenAction
import fr.quarevan.app.ui.module.launch.interstitial.InterstitialAction.SkipForever as InterstitialSkipForeverAction
import fr.quarevan.app.ui.module.launch.interstitial.InterstitialAction.TimerEnd as InterstitialTimerEndAction
import fr.quarevan.app.ui.module.main.MainScreenArguments
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import androidx.navigation.ActionOnlyNavDirections

class InterstitialViewModel constructor(
    private val logger: Logger2,
    private val requireLoginStateFlowInteractor: GetRequireLoginStateFlowInteractor,
    private val getInterstitialInteractor: GetInterstitialUseCase,
    private val skipInterstitialInteractor: DismissInterstitialUseCase,
    private val saveInterstitialAsShownInteractor: RecordInterstitialUseCase,
    private val mapper: InterstitialUiModelMapper,
    args: InterstitialArgs,
) : BaseNavigationViewModel<InterstitialAction, DorleNexState>(logger) {

    companion object {
        /**
         * The mapper builds the first UI model at this index.
         */
        const val DEFAULT_INDEX = 0
    }

    private val _state: MutableLiveData<InterstitialUiModel> = MutableLiveData()
    /**
     * Exposes the same instance as _state, not a read-only view.
     */
    val state: MutableLiveData<InterstitialUiModel> = _state

    /**
     * With no replay or buffer, a URL emitted while nothing collects eventFlow is dropped rather
     * than kept for a later collector.
     */
    private val eventChannel = MutableSharedFlow<String>()
    val eventFlow: SharedFlow<String> = eventChannel.asSharedFlow()

    /**
     * Carries no data; only the fact that a skip happened matters to the combine in init.
     */
    private val skipSignal = MutableSharedFlow<Unit>()

    init {
        viewModelScope.launch {
            // The first branch gets the loaded data and the second the error; on error state is
            // never set.
            getInterstitialInteractor(Unit).fold(
                {
                    _state.value =
                        mapper.map(it, index = DEFAULT_INDEX)
                },
                {
                    logger.warnWithCause("Failed to get interstitial data", it)
                }
            )
        }
        viewModelScope.launch {
            // combine emits only once both the login state and the skip signal have produced a
            // value, then again on each later value of either. For example, if Connected arrives
            // first, nothing happens until the user closes; each later login state change
            // navigates again.
            combine(
                getResultOrThrow(requireLoginStateFlowInteractor(Unit)),
                skipSignal
            ) { state, _ -> state }
                .collect {
                    if (it is ConnectionState.Connected) {
                        navigate(
                            ActionInterstitialToHome(
                                args = MainScreenArguments(args.deeplink)
                            ),
                            null
                        )
                    } else {
                        navigate(ActionOnlyNavDirections(2131361909), null)
                    }
                }
        }
    }

    /**
     * Skip-forever only records the id and does not fire the skip signal, so the screen stays
     * until close or timer end.
     */
    fun onAction(action: InterstitialAction) {
        when (action) {
            is InterstitialSkipForeverAction -> {
                viewModelScope.launch {
                    saveInterstitialAsShownInteractor(RecordInterstitialUseCase.Request(action.id))
                }
            }
            is InterstitialOpenAction -> {
                val actionUrl = action.actionUrl
                // A missing URL is logged and nothing is emitted.
                if (actionUrl != null) {
                    viewModelScope.launch { eventChannel.emit(actionUrl) }
                } else {
                    logger.warn("InterstitialViewModel", "Interstitial action pressed with null action URL.")
                }
            }
            is InterstitialTimerEndAction,
            is InterstitialCloseAction,
            -> emitSkipSignal()
        }
    }

    private fun emitSkipSignal() {
        // emit suspends, so it runs in a coroutine rather than blocking the caller.
        viewModelScope.launch { skipSignal.emit(Unit) }
    }


    /**
     * Builds a view model bound to one screen's arguments.
     */
    interface Factory {
        fun create(args: InterstitialArgs): InterstitialViewModel
    }

}
