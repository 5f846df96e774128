/*
 * Drives the kiosk screen: one event loop turns kiosk-state checks, title loads, download updates
 * and user actions into an internal state. That state is then mapped to a screen state for
 * whichever tab is selected. Every change passes through eventFlow. Its collector, started in
 * init, computes the next viewState from the previous one and then calls publishState, which
 * writes uiStateFlow. Use cases run in viewModelScope coroutines and report back by emitting
 * further events, so viewState is written only by the collector and by selectTab.
 */
package fr.quarevan.app.ui.module.kiosk

import android.text.Html
import android.text.SpannableStringBuilder
import android.text.SpannedString
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.navigation2.BaseNavigationViewModel
import navigation.DorleNexState
import app.core.BaseError
import app.core.UnexpectedError
import app.errors2.ErrorMessageMapper
import app.errors2.GenericErrorUiModel as ErrorMessageUiModel
import kotlin.math.roundToInt
import fr.quarevan.app.ui.module.kiosk.KioskArgs.LaunchContext.DEEP_LINK
import fr.quarevan.app.ui.module.kiosk.KioskArgs.LaunchContext.MENU
import fr.quarevan.app.ui.module.kiosk.KioskArgs.LaunchContext.ORDER_TRACKING_ALERT
import fr.quarevan.app.ui.module.kiosk.KioskArgs.LaunchContext.ORDER_TRACKING_BUTTON
import app.booking2.KioskAnalyticsState
import app.kiosk.DisposeUseCase
import app.kiosk.FetchPressTitlesUseCase
import app.kiosk.GetDownloadStateUseCase
import app.kiosk.KioskStateUseCase
import app.kiosk.LoadPressTitlesUseCase
import app.kiosk.RemoveItemUseCase
import app.kiosk.SyncUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.logging.Logger2
import util.simpleNameOf
import app.account.NetworkMonitor
import app.account.NetworkMonitor.MonitorEvent
import app.model.press.DownloadStatus
import app.model.press.Category as PressCategory
import app.model.press.PressTitle
import app.analytics.AnalyticsTracker
import app.analytics.AnalyticsTracker.AnalyticsEvent
import app.download.model.KioskCategoryUiModel
import kotlin.comparisons.compareBy
import fr.quarevan.app.ui.module.kiosk.KioskScreenState as BookingState
import fr.quarevan.app.ui.module.kiosk.KioskState as KioskScreenState

/**
 * openMode and navArgs.launchContext are separate inputs: the navigation icon follows navArgs,
 * while the analytics origin follows openMode.
 */
class KioskViewModel(
    private val logger: Logger2,
    navArgs: KioskArgs,
    private val readPressTitle: SyncUseCase,
    private val downloadPressTitle: GetDownloadStateUseCase,
    private val clearKiosk: DisposeUseCase,
    private val isKioskOpen: KioskStateUseCase,
    private val getRecentPressTitles: FetchPressTitlesUseCase,
    private val uiMapper: KioskItemMapper,
    private val errorUiMapper: ErrorMessageMapper,
    private val tracker: AnalyticsTracker,
    private val monitor: NetworkMonitor,
    private val openMode: KioskArgs.LaunchContext,
    private val getHistoryPressTitles: LoadPressTitlesUseCase,
    private val deletePressTitle: RemoveItemUseCase
) : BaseNavigationViewModel<Unit, DorleNexState>(
    logger
) {
    /**
     * Holds the title fetch started by the last Available event. It is cancelled before a new
     * fetch starts, so only the latest open check delivers a list.
     */
    private var downloadJob: Job? = null

    /**
     * Built once from the launch context and not written afterwards in this class. Order-tracking
     * launches get a close icon; menu and deep-link launches get a back icon.
     */
    val state: StateFlow<BookingState> = MutableStateFlow<BookingState>(
        BookingState.Empty(
            when (navArgs.launchContext) {
                ORDER_TRACKING_ALERT, ORDER_TRACKING_BUTTON -> BookingState.NavigationIcon.CLOSE
                MENU, DEEP_LINK -> BookingState.NavigationIcon.BACK
            }
        )
    ).asStateFlow()

    /**
     * Selects which mapping publishState uses. selectTab sets it before publishing, so the
     * progress state takes the new tab's shape.
     */
    private var layoutMode: KioskTab = KioskTab.KioskHomeTab

    /**
     * Internal state shared by both tabs, from which each event derives the next one. It starts as
     * progress with the kiosk not known to be open.
     */
    private var viewState: KioskUiState = KioskUiState.Progress(false)

    /**
     * Carries every event into the loop in init. It has no replay, so an event emitted while
     * nothing collects is lost. Without a buffer, emit suspends until the collector has received
     * the value.
     */
    private val eventFlow = MutableSharedFlow<KioskEvent>()

    /**
     * Screen state seen by the UI. It starts as the home tab's progress state to match the initial
     * viewState.
     */
    private val uiStateFlow = MutableStateFlow<KioskScreenState>(KioskScreenState.ItemsState.ItemsProgress)

    /**
     * Exposed as the same flow that publishState writes to in this class.
     */
    val uiState = uiStateFlow

    /**
     * Wraps a user action as a UiEvent and emits it from a new coroutine, so callers on the UI
     * thread do not suspend while the loop handles it.
     */
    fun emitUiEvent(event: KioskAction) {
        viewModelScope.launch {
            eventFlow.emit(KioskEvent.UiEvent(event))
        }
    }

    init {
        MutableLiveData<Unit>()

        // Registered before checkKioskOpen is launched below, so the collector is subscribed when
        // the first kiosk event comes. previousState keeps the state from before this event for
        // branches that fall back to it.
        eventFlow.onEach { event ->
            val previousState = viewState
            logger.info(this@KioskViewModel.simpleNameOf, "onEvent: $event $viewState")

            viewState = when (event) {
                is KioskEvent.PressTitlesLoaded -> {
                    // Example: an empty list gives Empty, while three titles give Content holding
                    // those three.
                    if (event.pressTitles.isEmpty()) {
                        KioskUiState.Empty
                    } else {
                        KioskUiState.Content(pressTitles = event.pressTitles)
                    }
                }

                is KioskEvent.Available -> {
                    // A new open check restarts the fetch. Its result comes back as
                    // PressTitlesLoaded or Error, and Progress(true) is shown in between.
                    downloadJob?.cancel()
                    downloadJob = viewModelScope.launch {
                        getRecentPressTitles.executeSafely(Unit).foldSuspend(
                            { error -> eventFlow.emit(KioskEvent.Error(error)) },
                            { result -> eventFlow.emit(KioskEvent.PressTitlesLoaded(result.pressTitles)) }
                        )
                    }
                    KioskUiState.Progress(isKioskOpen = true)
                }

                is KioskEvent.Unavailable -> {
                    KioskUiState.Unavailable(
                        title = event.title,
                        description = event.description
                    )
                }

                is KioskEvent.PressTitleDownloadState -> {
                    // A download update is only applied while the list is shown. In any other
                    // state the update is skipped.
                    val state = viewState
                    // Returning here also skips publishState, so the screen keeps its last state.
                    if (state !is KioskUiState.Content) return@onEach

                    KioskUiState.Content(
                        pressTitles = state.pressTitles.map { pressTitle ->
                            if (pressTitle.pressId == event.pressTitleId) {
                                // Only the title whose pressId matches changes. Example: status
                                // Finished sets isAcquired to true; any other status sets it to
                                // false.
                                pressTitle.copy(
                                    isAcquired = event.status == DownloadStatus.Finished,
                                    downloadStatus = event.status
                                )
                            } else {
                                pressTitle
                            }
                        }
                    )
                }

                is KioskEvent.Error -> {
                    // The open flag is carried over from the state before the error, so an error
                    // after a successful open check still reports the kiosk as open.
                    KioskUiState.Error(
                        error = errorUiMapper.toErrorUiModel(
                            event.error ?: UnexpectedError(event.error.message)
                        ),
                        isKioskOpen = viewState.isKioskOpen
                    )
                }

                is KioskEvent.UiEvent -> {
                    // Inside this branch, viewState still holds the previous state until a case
                    // reassigns it. The value returned at the end becomes the new state.
                    val argument = event.event

                    when (argument) {
                        is KioskAction.ReadAction -> {
                            viewModelScope.launch {
                                // Syncs the title by id and leaves the screen state unchanged.
                                readPressTitle.execute(SyncUseCase.Request(argument.pressTitleId))
                            }
                        }

                        is KioskAction.DownloadAction -> {
                            // The event is tracked before the request starts, whether or not a
                            // download state is then obtained.
                            tracker.trackEvent(
                                AnalyticsEvent.DOWNLOAD_PRESS_TITLE,
                                null
                            )
                            viewModelScope.launch {
                                val pressTitleId = argument.pressTitleId
                                // If the use case fails, getOrNull yields null and nothing is
                                // collected. Otherwise each status from the flow is fed back as a
                                // PressTitleDownloadState event. launchIn(this) makes the
                                // collection a child of this coroutine, so it lives within
                                // viewModelScope.
                                downloadPressTitle.execute(GetDownloadStateUseCase.Request(pressTitleId)).getOrNull()
                                    ?.downloadState
                                    ?.onEach { eventFlow.emit(KioskEvent.PressTitleDownloadState(pressTitleId, it)) }
                                    ?.launchIn(this)
                            }
                        }

                        is KioskAction.DeletePressTitleAction -> {
                            tracker.trackEvent(
                                AnalyticsEvent.DELETE_PRESS_TITLE,
                                mapOf("method" to "manuel")
                            )
                            val pressTitleId = argument.pressTitleId
                            // The removal runs in the background, while the list below is updated
                            // at once without waiting for its result.
                            viewModelScope.launch {
                                deletePressTitle.execute(RemoveItemUseCase.Request(argument.pressTitleId))
                            }

                            // Only a Content state is trimmed; other states are kept as they were.
                            // Example: titles 3 and 7 with 7 deleted give Content with 3, and
                            // deleting the last title gives Empty.
                            var state = previousState
                            if (state is KioskUiState.Content) {
                                val updatedPressTitles = state.pressTitles.filterNot {
                                    it.pressId == pressTitleId
                                }
                                state = if (updatedPressTitles.isEmpty()) {
                                    KioskUiState.Empty
                                } else {
                                    KioskUiState.Content(
                                        pressTitles = updatedPressTitles
                                    )
                                }
                            }
                            viewState = state
                        }

                        is KioskAction.ReadPressTitleAction -> {
                            viewModelScope.launch {
                                readPressTitle.execute(SyncUseCase.Request(argument.pressTitleId))
                            }
                            // Reading does not change the screen, so the previous state is
                            // restored.
                            viewState = previousState
                        }
                    }
                    // For ReadAction and DownloadAction, this is still the previous state.
                    viewState
                }
            }

            // Runs after every handled event except a skipped download update.
            publishState(viewState)
        }.launchIn(viewModelScope)

        // Log navigation event
        viewModelScope.launch {
            // Starts the first load, whose outcome arrives through eventFlow as Available,
            // Unavailable or Error.
            checkKioskOpen()
        }
    }

    /**
     * The kiosk tab opens the titles once the kiosk is known to be open; a closed kiosk shows its
     * title and text. The navigation is logged with what was learnt.
     */
    private suspend fun checkKioskOpen() {
            // On failure, navigation is logged with no state and no counts. Each branch logs
            // before emitting, so the analytics call does not wait on the event loop.
            isKioskOpen.executeSafely(Unit).foldSuspend(
                { error ->
                    eventFlow.emit(KioskEvent.Error(error))
                    logNavigateToKiosk(null, null)
                },
                { state ->
                    when (state) {
                        is KioskStateUseCase.State2.Open -> {
                            logNavigateToKiosk(true, state.kioskAnalyticsState)
                            // Available makes the loop start the title fetch.
                            eventFlow.emit(KioskEvent.Available)
                        }
                        is KioskStateUseCase.State2.Closed -> {
                            logNavigateToKiosk(false, state.kioskAnalyticsState)
                            eventFlow.emit(KioskEvent.Unavailable(state.title, state.description))
                        }
                    }
                }
            )
    }

    /**
     * A tab shows its progress state first, then loads: the kiosk tab asks again whether the kiosk
     * is open, the history tab loads the downloaded titles.
     */
    internal fun selectTab(tab: KioskTab) {
        // Set first, so the publish below and later results map to this tab's screen states.
        layoutMode = tab
        // Keeps the known open flag while loading.
        viewState = KioskUiState.Progress(viewState.isKioskOpen)
        publishState(viewState)
        viewModelScope.launch {
            // Both branches report back through eventFlow, so their results are applied by the
            // event loop.
            when (tab) {
                is KioskTab.KioskHomeTab -> checkKioskOpen()
                is KioskTab.HistoryTab -> getHistoryPressTitles.executeSafely(Unit).foldSuspend(
                    { error -> eventFlow.emit(KioskEvent.Error(error)) },
                    { result -> eventFlow.emit(KioskEvent.PressTitlesLoaded(result.pressTitles)) }
                )
            }
        }
    }

    /**
     * Sends the arrival at the kiosk to two sinks. state and historic are null when the open check
     * failed, and null values leave their keys out.
     */
    private fun logNavigateToKiosk(
        state: Boolean?,
        historic: KioskAnalyticsState?
    ) {
        // Example: a launch from the menu is reported with origin BM.
        val origin = when (openMode) {
            MENU -> "BM"
            ORDER_TRACKING_ALERT -> "alert"
            ORDER_TRACKING_BUTTON -> "button"
            DEEP_LINK -> "deeplink"
        }

        // The tracker receives state as a Boolean, while the monitor receives it as open or close
        // text.
        val event: MutableMap<String, Any> = mutableMapOf("origin" to origin)
        state?.let {
            event["state"] = it
        }

        tracker.trackEvent(
            AnalyticsEvent.NAVIGATE_TO_KIOSK,
            event
        )

        val params = mutableMapOf<String, Any>()
        state?.let {
            // Example: true is sent as open and false as close.
            params["state"] = if (it) "open" else "close"
        }

        val launchContext = when (openMode) {
            MENU -> "BM"
            ORDER_TRACKING_ALERT -> "alert"
            ORDER_TRACKING_BUTTON -> "button"
            DEEP_LINK -> "deeplink"
        }

        // Example: a downloadedSize of 12.6 is sent as 13 through roundToInt; downloadedCount is
        // sent unchanged.
        historic?.let {
            params["kioskHistoricNumber"] = it.downloadedCount
            params["kioskHistoricSize"] = it.downloadedSize.roundToInt()
        }
        params["origin"] = launchContext

        monitor.logEvent(
            MonitorEvent.NAVIGATE_TO_KIOSK,
            params
        )
    }

    /**
     * Maps the internal state to the screen state of the current tab. The home tab groups titles
     * by category, while the history tab shows a flat list in the order received.
     */
    private fun publishState(uiState: KioskUiState) {
        val mode = layoutMode
        val screenState = when (mode) {
            is KioskTab.KioskHomeTab -> {
                when (uiState) {
                    is KioskUiState.Progress -> KioskScreenState.ItemsState.ItemsProgress
                    is KioskUiState.Empty -> KioskScreenState.ItemsState.ItemsEmpty
                    is KioskUiState.Content -> {
                        // Categories are ordered by position, with ties broken by name. Titles
                        // inside a category are ordered by priority, and sortedWith is stable, so
                        // equal priorities keep their incoming order. Example: categories at
                        // positions 2 and 1 come out with position 1 first.
                        val pressTitlesByCategory = uiState.pressTitles.groupBy { it.category }
                            .toSortedMap(
                                compareBy(
                                    { category: PressCategory -> category.position },
                                    { category: PressCategory -> category.clName }
                                )
                            )
                            .mapValues { entry ->
                                entry.value
                                    .sortedWith(
                                        compareBy<PressTitle> {
                                            it.priority
                                        }
                                    )
                                    .map { uiMapper(it) }
                            }
                            .map { (key, value) ->
                                KioskCategoryUiModel(
                                    name = key.clName,
                                    media = value
                                )
                            }

                        KioskScreenState.ItemsState.ItemsContent(
                            items = ArrayList(pressTitlesByCategory)
                        )
                    }
                    is KioskUiState.Error -> KioskScreenState.ItemsState.ItemsError(error = uiState.error)
                    is KioskUiState.Unavailable -> {
                        // "##" marks line breaks in the raw HTML text
                        val spannedTitle = SpannedString(
                            SpannableStringBuilder().append(Html.fromHtml(uiState.title.replace("##", "<br/>")))
                        )
                        // Title and description get the same treatment: the line-break marks
                        // become br tags, Html.fromHtml turns the markup into styled text, and
                        // SpannedString keeps an immutable copy.
                        val spannedDescription = SpannedString(
                            SpannableStringBuilder().append(Html.fromHtml(uiState.description.replace("##", "<br/>")))
                        )

                        KioskScreenState.ItemsState.ItemsUnavailable(
                            title = spannedTitle,
                            description = spannedDescription
                        )
                    }
                }
            }
            is KioskTab.HistoryTab -> {
                // The history tab has no closed-kiosk view, so Unavailable is shown as an error
                // with a fixed message.
                when (uiState) {
                    is KioskUiState.Progress -> KioskScreenState.PressTitlesState.PressTitlesProgress
                    is KioskUiState.Empty -> KioskScreenState.PressTitlesState.PressTitlesEmpty
                    is KioskUiState.Content -> {
                        val items = uiState.pressTitles.map { uiMapper(it) }
                        KioskScreenState.PressTitlesState.PressTitlesContent(titles = ArrayList(items))
                    }
                    is KioskUiState.Error -> KioskScreenState.PressTitlesState.PressTitlesError(error = uiState.error)
                    is KioskUiState.Unavailable -> KioskScreenState.PressTitlesState.PressTitlesError(error = ErrorMessageUiModel("Not Supported"))
                }
            }
        }

        // StateFlow ignores a value equal to the current one, so publishing the same screen state
        // again does not notify collectors.
        uiStateFlow.value = screenState
    }

    override fun onCleared() {
        // NonCancellable takes the place of the scope's job as parent, so this cleanup still runs
        // while viewModelScope is being cancelled as the view model is cleared.
        viewModelScope.launch(NonCancellable) {
            clearKiosk.execute(Unit)
        }
        super.onCleared()
    }

    /**
     * Inputs to the event loop: results from use cases and wrapped user actions.
     */
    private sealed class KioskEvent {
        data class PressTitlesLoaded(val pressTitles: List<PressTitle>) : KioskEvent()

        data class PressTitleDownloadState(
            val pressTitleId: Int, val status: DownloadStatus
        ) : KioskEvent()

        data object Available : KioskEvent()

        data class Unavailable(val title: String, val description: String) : KioskEvent()

        data class Error(val error: BaseError) : KioskEvent()

        data class UiEvent(val event: KioskAction) : KioskEvent()
    }

    /**
     * State shared by both tabs. isKioskOpen is true for Empty and Content and false for
     * Unavailable. Progress and Error carry it explicitly, so the flag survives loading and
     * errors.
     */
    private sealed class KioskUiState {
        abstract val isKioskOpen: Boolean

        data class Progress(override val isKioskOpen: Boolean) : KioskUiState()

        data object Empty : KioskUiState() {
            override val isKioskOpen: Boolean = true
        }

        data class Content(val pressTitles: List<PressTitle>) : KioskUiState() {
            override val isKioskOpen: Boolean = true
        }

        data class Error(val error: ErrorMessageUiModel, override val isKioskOpen: Boolean) :
            KioskUiState()

        data class Unavailable(val title: String, val description: String) : KioskUiState() {
            override val isKioskOpen: Boolean
                get() = false
        }
    }

    /**
     * Takes the launch context separately from the args; it becomes openMode, which sets the
     * analytics origin.
     */
    fun interface Factory {
        fun create(args: KioskArgs, launchContext: KioskArgs.LaunchContext): KioskViewModel
    }
}

/**
 * Reads the title's id; download updates and deletions match titles on it.
 */
internal val PressTitle.pressId: Int get() = id

/**
 * Sort key for categories in the home tab, read from the category's priority.
 */
private val PressCategory.position: Int get() = priority

/**
 * Tie-break sort key for categories and the name shown for each category group.
 */
private val PressCategory.clName: String get() = name
