/*
 * Drives an auto-advancing tutorial pager. The init block reads the "args" navigation argument and
 * combines the requested tutorial section with the startup-required section. It feeds each pair,
 * along with countdown and progress ticks from a ProgressController, into a single reducer. UI
 * events arriving through obtainEvent pause, reset or resume that controller and push matching
 * updates through the same reducer. Every reducer call replaces the private state and republishes
 * a derived TutorialUiModel on uiState. While accessibility is on, the controller is dropped,
 * which stops all timer-driven updates.
 */
package fr.quarevan.app.ui.module.tutorial

import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import app.ui.layout.DispatchFunction1
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import app.logging.Logger2
import app.account.NetworkMonitor
import navigation.DorleNexState
import app.tutorial.progress.PagerInteractionType
import app.tutorial.progress.PagesObserver
import app.tutorial.progress.ProgressController
import app.tutorial.progress.ProgressUpdate
import app.tutorial.progress.AccessibilityUpdate as RequestAccessibilityStateChangeUpdate
import app.tutorial.progress.IndicatorSelectedUpdate as RequestIndicatorSelectedUpdate
import app.tutorial.progress.DisplayingPageUpdate as RequestUpdateCurrentPage
import app.tutorial.progress.PageDisplayingUpdate as RequestUserIndicatorScrollUpdate
import app.tutorial.progress.TimeOutUpdate
import app.tutorial.progress.TutorialUiModel
import app.tasks2.getResultOrThrow
import fr.quarevan.app.ui.module.tutorial.TutorialEvent as TutorialUiAction
import fr.quarevan.app.ui.module.tutorial.TutorialPlaceholder as TutorialUiMapper
import app.tutorial.DismissTutorialUseCase
import app.tutorial.GetSelectedSectionUseCase
import app.tutorial.GetTutorialSectionUseCase
import app.tutorial.TutorialSection
import app.tutorial.TutorialSectionId
import app.navigation2.BaseNavigationViewModel
import java.io.Serializable
import java.time.Duration

class TutorialViewModel @AssistedInject constructor(
    @Assisted private val savedStateHandle: SavedStateHandle,
    private val markTutorialAsShown: DismissTutorialUseCase,
    private val uiMapper: TutorialUiMapper,
    internal val monitor: NetworkMonitor,
    private val observeTutorialInteractor: GetTutorialSectionUseCase,
    private val requireStartupTutorialFlowInteractor: GetSelectedSectionUseCase,
    logger: Logger2,
) : BaseNavigationViewModel<TutorialUiAction, DorleNexState>(logger) {
    /**
     * Assisted factory so the SavedStateHandle can be supplied at creation while the use cases
     * come from injection.
     */
    @AssistedFactory
    interface TutorialViewModelFactory {
        fun create(savedStateHandle: SavedStateHandle): TutorialViewModel
    }
    private val mutableUiState = MutableLiveData<TutorialUiModel>()
    /**
     * Exposes the same MutableLiveData instance that the reducer writes to, not a read-only copy.
     */
    val uiState = mutableUiState

    /**
     * Last reduced model; it is the receiver for each reducer call and is replaced by its result.
     */
    private var state = TutorialUiModel()
    /**
     * Nullable: set to null while accessibility is enabled, so every later `?.` call on it does
     * nothing until a new controller is created.
     */
    private var pagerController : ProgressController? = ProgressController(viewModelScope)

    init {
        //Process Tutorial Data
        viewModelScope.launch {
            // Read the navigation arguments
            require(savedStateHandle.contains("args")) {
                "Required argument \"args\" is missing and does not have an android:defaultValue"
            }
            // The check runs before reading, so a TutorialArgs type that is neither Parcelable nor
            // Serializable fails with a clear message instead of a bad cast.
            if (!Parcelable::class.java.isAssignableFrom(TutorialArgs::class.java) &&
                !Serializable::class.java.isAssignableFrom(TutorialArgs::class.java)
            ) {
                throw UnsupportedOperationException(
                    TutorialArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // A key present but mapped to null is rejected here rather than passed on as a missing
            // tutorial.
            val args = savedStateHandle.get<TutorialArgs>("args")
                ?: throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value")
            // getResultOrThrow makes a failed lookup throw inside this coroutine, so the
            // collection below never starts.
            val tutorialObsResult = observeTutorialInteractor.executeSafely(args.id).getResultOrThrow()
            val requiredTutorialFlowFlow = requireStartupTutorialFlowInteractor.executeSafely(Unit).getResultOrThrow()

            // Runs in its own child coroutine so it does not block the combine collection that
            // follows.
            viewModelScope.launch { PagesObserver(tutorialObsResult,this@TutorialViewModel) }

            // combine emits only after both flows have produced a value, then again on every later
            // emission from either one.
            combine(tutorialObsResult, requiredTutorialFlowFlow) { a, b -> a to b }.collect { (tutorialFlow, requiredTutorialFlow) ->
                if(tutorialFlow.id == requiredTutorialFlow.id) {
                    // Launched separately so the dismiss call does not suspend this collector. It
                    // runs on each emission where the ids match, not just the first.
                    viewModelScope.launch {
                        markTutorialAsShown.executeSafely(Unit)
                    }
                }
                // Every combined emission is reduced into state, which republishes uiState.
                state.reducer(DispatchFunction1(tutorialFlow, 1))
            }
        }

        //Process TimeOut to jump to next screen
        viewModelScope.launch {
            pagerController?.progressState?.collect {
                // A remaining time of 0 is treated as the countdown expiring, which advances via
                // TimeOutUpdate.
                if (it == 0L){
                    state.reducer(TimeOutUpdate())
                }
            }
        }

        //Process progress
        viewModelScope.launch {
            pagerController?.progressFlow?.collect{
                state.reducer(ProgressUpdate(it))

            }
        }
        // Starts the countdown only after the two collectors above have been launched.
        pagerController?.isRunning = true
    }

    fun obtainEvent(event: TutorialUiAction) { val action = event
        when(action) {

            is TutorialUiAction.UpdateCurrentPage -> {
                val pageIndex = action.currentPageIndex
                // After moving to the new page, the timer is restarted with a fresh 2000 ms
                // budget. It is stopped first so the reset value is not consumed by a running
                // countdown.
                state.reducer(RequestUpdateCurrentPage(pageIndex))

                pagerController?.apply {
                    isRunning = false
                    remainingTime.value = 2000L
                    isRunning = true
                }
            }

            is TutorialUiAction.OnUserScroll -> {
                val mandatoryIndex = action.index
                // Scrolling to the page already shown is ignored, so the timer is not reset by a
                // no-op scroll.
                if(mandatoryIndex != state.currentDisplayingPageIndex) {
                    pagerController?.isRunning = false
                    state.reducer(RequestUserIndicatorScrollUpdate(mandatoryIndex))

                    //Reset Controller
                    pagerController?.apply {
                        this.isRunning = false
                        this.remainingTime.value = 2000L
                        this.isRunning = true
                    }
                }
            }

            is TutorialUiAction.OnUserTouchScreen -> {
                // Touch only pauses; the remaining time is kept, so release resumes where it
                // stopped.
                pagerController?.isRunning = false
            }

            is TutorialUiAction.OnUserReleaseScreen -> {
                pagerController?.isRunning = true
            }

            is TutorialUiAction.OnIndicatorSelected -> {
                val index = action.index
                // Stops and rewinds to 2000 ms but does not restart, so the timer stays paused
                // after an indicator tap.
                pagerController?.apply {
                    isRunning = false
                    remainingTime.value = 2000L
                }
                state.reducer(RequestIndicatorSelectedUpdate(index))
            }

            is TutorialUiAction.OnAccessibilityStateChanged -> {
                val isActive = action.enabled
                if(isActive) {
                    pagerController?.apply {
                        isRunning = false
                        remainingTime.value = 2000L
                    }
                    // Dropping the reference after stopping means timeouts and progress no longer
                    // reach the reducer while accessibility is on.
                    pagerController = null
                }else{
                    // A new controller is created only if none exists; its flows are collected
                    // before it is set running.
                    if(pagerController == null) {
                        val controller = ProgressController(viewModelScope)
                        pagerController = controller
                        viewModelScope.launch {
                            controller.progressState.collect {
                                if (it == 0L){
                                    state.reducer(TimeOutUpdate())
                                }
                            }
                        }
                        viewModelScope.launch {
                            controller.progressFlow.collect{
                                state.reducer(ProgressUpdate(it))
                            }
                        }
                        controller.isRunning = true
                    }
                }

                // Runs in both branches, so the model reflects the new accessibility flag whether
                // or not a controller was created.
                state.reducer(RequestAccessibilityStateChangeUpdate(isActive))
            }
        }
    }

    private fun TutorialUiModel.reducer(
        i: (TutorialUiModel) -> Any
    ) {
        // The function receives the current state and must return a TutorialUiModel, or this cast
        // throws.
        val newState = i(this) as TutorialUiModel
        state = newState
        // Positional destructuring takes the first four components of the model in order.
        val (pages, currentDisplayingPageIndex, targetPageIndex, pagerInteractionType) = newState
        val isAccessibilityEnabled = newState.isAccessibilityEnabled

        // Derived fields are recomputed on every reduction. With 3 pages and current index 1,
        // nextPageIndex is 2; with current index 2, 2 + 1 >= 3 gives null. The progress interval
        // is fixed at 100 ms.
        val uiState = TutorialUiModel(
            pages = pages,
            currentDisplayingPageIndex = currentDisplayingPageIndex,
            nextPageIndex = if (currentDisplayingPageIndex + 1 >= pages.size) null else currentDisplayingPageIndex + 1,
            targetedPageIndex = targetPageIndex,
            pagerInteractionType = pagerInteractionType,
            progressIntervalDuration = Duration.ofMillis(100),
            progress = state.progress,
            isAccessibilityEnabled = isAccessibilityEnabled
        )
        // Setting value requires the main thread; all callers run in viewModelScope or from UI
        // events.
        mutableUiState.value = uiState


    }

    data class State(
        val pages: List<TutorialSection.Picture> = emptyList(),
        val currentDisplayingPageIndex: Int = 0,
        val targetPageIndex: Int? = null,
        val pagerInteractionType: PagerInteractionType = PagerInteractionType.DISPLAYING,
        val progress: Float = 0.0f,
        val isAccessibilityEnabled: Boolean = false,
    )

    companion object{
        const val INITIAL_VALUE = 0
    }
}
