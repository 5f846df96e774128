/*
 * Drives the tip screen. On creation it loads the tip settings and, in UPDATE mode, the user's
 * current tip. Actions then step the tip between 0 and maxTip and finally send it to be saved. All
 * output goes through one LiveData holding TipUiState.Content. Each change copies the current
 * content and alters only its own fields. currentTip, initialTip and tipConfiguration are mutable
 * state shared by the loader and the action handlers.
 */
package fr.quarevan.app.ui.module.tip

import account.update.CurrentUserUseCase
import app.analytics.AnalyticsTracker
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import app.errors2.ErrorMessageMapper
import fr.quarevan.app.R
import kotlinx.coroutines.launch
import app.logging.Logger2
import app.account.NetworkMonitor
import navigation.DorleNexState
import app.di.choice.SetTipUseCase
import app.di.choice.TipSettingsUseCase
import app.navigation2.BaseNavigationViewModel

class TipViewModel @AssistedInject constructor(
    logger: Logger2,
    private val uiMapper: TipUiMapper,
    private val getUserInteractor: CurrentUserUseCase,
    private val tipConfigurationInteractor: TipSettingsUseCase,
    private val updateUserTipInteractor: SetTipUseCase,
    private val errorUiMapper: ErrorMessageMapper,
    private val tracker: AnalyticsTracker,
    private val monitor: NetworkMonitor,
    @Assisted private val navArgs: TipNavArgs
) : BaseNavigationViewModel<TipAction, DorleNexState>(logger) {

    @AssistedFactory
    interface Factory {
        fun create(navArgs: TipNavArgs): TipViewModel
    }


    /**
     * Seeded synchronously, so observers get content with tip "0" before loading finishes.
     */
    private val state = MutableLiveData<TipUiState>(uiMapper.toContent(navArgs))
    val stateHolder: LiveData<TipUiState> = state

    /**
     * The tip amount shown and later sent. It stays in the range 0..maxTip.
     */
    private var currentTip = DEFAULT_INDEX

    /**
     * Stays null until loading finishes, or for good if the settings call yields null. IncreaseTip
     * does nothing while it is null.
     */
    private var tipConfiguration: TipSettingsUseCase.Response? = null

    /**
     * Set only in UPDATE mode, so in FIRST_SETUP the "oldTip" parameter is always 0.
     */
    private var initialTip = 0

    init {
        viewModelScope.launch {
            loadTipConfiguration()
        }
    }

    /**
     * Sets loading before the call and clears it after the tip is rendered, so the spinner covers
     * both requests in UPDATE mode.
     */
    private suspend fun loadTipConfiguration() {
        setLoading(true)
        val configurationTip = tipConfigurationInteractor.executeSafely(Unit).rightOrNull()
        tipConfiguration = configurationTip
        currentTip = when (navArgs.mode) {
            // In UPDATE mode the user's stored tip wins over the configured initialTip. The
            // settings are still kept for the maxTip bound.
            TipNavArgs.Mode.UPDATE -> fetchUserTipAmount()
            else -> configurationTip?.initialTip ?: DEFAULT_INDEX
        }
        updateContent()
        setLoading(false)
    }

    private suspend fun fetchUserTipAmount(): Int {
        // A null result falls back to zero through the line below.
        val user = getUserInteractor.executeSafely(Unit).rightOrNull()?.user
        // Negative or missing amounts fall back to zero
        val balance = if ((user?.tipAmount?.toInt() ?: 0) >= 0) user?.tipAmount?.toInt() ?: 0 else 0
        initialTip = balance
        return balance
    }

    /**
     * All handlers run on the caller's thread. Only Validate starts a coroutine.
     */
    fun onAction(action: TipAction) {
        when (action) {
            TipAction.UpdateTip ->
                navigate(result = TipResult.TipUpdated)
            TipAction.IncreaseTip -> {
                tipConfiguration?.let { tipConfig ->
                    val newIndex = currentTip + 1
                    // With maxTip 5 and currentTip 5, newIndex 6 is rejected and the state stays
                    // unchanged.
                    if (newIndex <= tipConfig.maxTip) {
                        currentTip = newIndex
                        updateContent()
                    }
                }
            }

            TipAction.DecreaseTip -> {
                // The lower bound is fixed at DEFAULT_INDEX (0), so it does not need the loaded
                // settings.
                val newIndex = currentTip - 1
                if (newIndex >= DEFAULT_INDEX) {
                    currentTip = newIndex
                    updateContent()
                }
            }

            TipAction.Skip -> {
                if (navArgs.mode == TipNavArgs.Mode.FIRST_SETUP) {
                    // The refusal is tracked only during first setup, but every mode navigates
                    // with Skip.
                    tracker.trackEvent(AnalyticsTracker.AnalyticsEvent.DENY_TIP, null)
                }
                navigate(result = TipResult.Skip)
            }

            TipAction.Back ->
                navigate(result = TipResult.Cancel)

            // The analytics and monitor events fire before the request, so they are recorded even
            // when saving fails.
            TipAction.Validate -> {

                if (navArgs.mode == TipNavArgs.Mode.FIRST_SETUP) {
                    tracker.trackEvent(
                        AnalyticsTracker.AnalyticsEvent.VALIDATE_TIP, mapOf(
                            "value" to currentTip
                        )
                    )
                }
                // This decides the "context" parameter: "Subscription" for first setup, otherwise
                // "Profile".
                val isFromSubscription = navArgs.mode == TipNavArgs.Mode.FIRST_SETUP
                val eventParams = mapOf(
                    "oldTip" to initialTip, "newTip" to currentTip, "context" to if (isFromSubscription) "Subscription" else "Profile"
                )
                monitor.logEvent(
                    event = NetworkMonitor.MonitorEvent.EDIT_TIPS_AMOUNT, params = eventParams,
                )
                viewModelScope.launch {
                    setLoading(true)
                    updateUserTipInteractor.executeSafely(
                        SetTipUseCase.Request(
                            tipValue = currentTip,
                        )

                    ).fold(ifFailure = { tipError ->
                        state.value = currentContent().copy(
                            showLoading = false, showError = errorUiMapper.toErrorUiModel(tipError)
                        )
                    }, ifSuccess = { success ->
                        state.value = currentContent().copy(
                            showLoading = false,
                            showError = null,
                            showSuccess = uiMapper.resources.getString(R.string.generic_success_message)
                        )
                        navigate(result = TipResult.TipUpdated)
                    })
                }
            }
        }
    }

    /**
     * Falls back to fresh starting content if the state is somehow not Content.
     */
    private fun currentContent() = (state.value as? TipUiState.Content) ?: uiMapper.toContent(navArgs)

    private fun setLoading(isLoading: Boolean) {
        state.value = currentContent().copy(showLoading = isLoading)
    }

    private fun updateContent() {
        // Only the tip text changes; the loading, error and success fields are kept.
        state.value = currentContent().copy(
            tipValue = currentTip.toString()
        )
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }
}
