/*
 * Starts loading the walking guide for the argument's meeting point as soon as it is created, and
 * exposes the result as a state flow that starts at Loading. Each value the loader's flow emits is
 * mapped to Content and replaces the current state, so later emissions refresh the screen. The
 * close event goes to the inherited close.
 */
package fr.quarevan.app.ui.module.walkingguide

import androidx.lifecycle.viewModelScope
import app.di.provider.WalkingGuideLoader
import navigation.DorleNexState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.logging.Logger2
import app.navigation2.BaseNavigationViewModel
import app.tasks2.getResultOrThrow

class WalkingGuideViewModel(
    logger: Logger2,
    private val requireWalkingGuideFlowInteractor: WalkingGuideLoader,
    private val uiMapper: WalkingGuideUiMapper,
    private val args: WalkingGuideArgs,
) : BaseNavigationViewModel<WalkingGuideEvent, DorleNexState>(logger) {

    interface ViewModelFactory {
        fun create(args: WalkingGuideArgs): WalkingGuideViewModel
    }

    private val uiState = MutableStateFlow<WalkingGuideUiState>(WalkingGuideUiState.Loading)
    val uiStateFlow = uiState.asStateFlow()

    private var loadJob: Job? = null

    init {
        loadJob?.cancel()
        // Launched in viewModelScope, so collection stops when the view model is cleared.
        loadJob = viewModelScope.launch {
            requireWalkingGuideFlowInteractor
                .executeSafely(args.meetingPointId)
                .getResultOrThrow()
                .collect { walkingGuide ->
                    uiState.value = uiMapper.map(walkingGuide)
                }
        }
    }

    override fun handleEvent(action: WalkingGuideEvent) {
        when (action) {
            WalkingGuideEvent.Close -> close()
        }
    }
}
