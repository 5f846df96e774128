package fr.quarevan.app.ui.module.kiosk

import android.text.Html
import android.text.SpannableStringBuilder
import android.text.SpannedString
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.navigation2.BaseNavigationViewModel
import basestate.UiState
import app.core.BaseError
import app.core.UnexpectedError
import app.errors2.ErrorMessageMapper
import errorui.ErrorMessageUiModel
import formatting.DimensionRounder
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
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.logging.Logger2
import logtag.tagOf
import app.account.NetworkMonitor
import app.account.NetworkMonitor.CategoryLambda
import app.model.press.DownloadStatus
import presstitle.PressCategory
import app.model.press.PressTitle
import sorting.compareWith
import app.analytics.AnalyticsTracker
import app.analytics.AnalyticsTracker.AnalyticsEvent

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
) : BaseNavigationViewModel<Unit, UiState>(
    logger
) {
    private var downloadJob: Job? = null

    /**
     * Order-tracking entries close the screen, while menu and deep-link entries go back.
     */
    val state: StateFlow<BookingState> = MutableStateFlow<BookingState>(
        BookingState.Empty(
            when (navArgs.launchContext) {
                ORDER_TRACKING_ALERT, ORDER_TRACKING_BUTTON -> BookingState.NavigationIcon.CLOSE
                MENU, DEEP_LINK -> BookingState.NavigationIcon.BACK
            }
        )
    ).asStateFlow()

    private var layoutMode: KioskTab = KioskTab.KioskHomeTab

    private var viewState: KioskUiState = KioskUiState.Progress(false)

    private val eventFlow = MutableSharedFlow<KioskEvent>()

    private val uiStateFlow = MutableStateFlow<KioskScreenState>(KioskScreenState.PressTitlesState.ProgressState)

    val uiState = uiStateFlow

    /**
     * emit suspends on a shared flow, so it runs in a coroutine. A single collector in init
     * handles the events one at a time.
     */
    fun emitUiEvent(event: KioskAction) {
        viewModelScope.launch {
            eventFlow.emit(KioskEvent.UiEvent(event))
        }
    }

    init {
        MutableLiveData<Unit>()

        eventFlow.onEach { event ->
            val previousState = viewState
            logger.info(tagOf(this@KioskViewModel), "onEvent: $event $viewState")

            viewState = when (event) {
                is KioskEvent.PressTitlesLoaded -> {
                    // An empty result shows the empty screen instead of a list with no categories.
                    if (event.pressTitles.isEmpty()) {
                        KioskUiState.Empty
                    } else {
                        KioskUiState.Content(pressTitles = event.pressTitles)
                    }
                }

                is KioskEvent.Available -> {
                    // Any fetch still running from an earlier Available event is cancelled, so
                    // only one fetch runs at a time.
                    downloadJob?.cancel()
                    downloadJob = viewModelScope.launch {
                        getRecentPressTitles.execute(Unit)
                    }
                    // The kiosk is open but its titles are still loading.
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
                    // state this require throws inside the event collector.
                    val state = viewState
                    require(state is KioskUiState.Content)

                    // Only the matching title is replaced and the order of the list is kept.
                    // isDownloaded becomes true only when the status is Finished.
                    KioskUiState.Content(
                        pressTitles = state.pressTitles.map { pressTitle ->
                            if (pressTitle.pressId == event.pressTitleId) {
                                pressTitle.copy(
                                    isDownloaded = event.status == DownloadStatus.Finished,
                                    downloadStatus = event.status
                                )
                            } else {
                                pressTitle
                            }
                        }
                    )
                }

                is KioskEvent.Error -> {
                    // isKioskOpen is carried over from the current state, so the error screen
                    // still knows whether the kiosk was open.
                    KioskUiState.Error(
                        error = errorUiMapper(
                            (event.error as? BaseError) ?: UnexpectedError(event.error.message)
                        ),
                        isKioskOpen = viewState.isKioskOpen
                    )
                }

                is KioskEvent.UiEvent -> {
                    val argument = event.event

                    when (argument) {
                        is KioskAction.ReadAction -> {
                            viewModelScope.launch {
                                readPressTitle.execute(argument.pressTitleId)
                            }
                        }

                        is KioskAction.DownloadAction -> {
                            tracker.trackEvent(
                                AnalyticsEvent.DOWNLOAD_PRESS_TITLE,
                                null
                            )
                            viewModelScope.launch {
                                downloadPressTitle.execute(argument.pressTitleId)
                            }
                        }

                        is KioskAction.DeletePressTitleAction -> {
                            tracker.trackEvent(
                                AnalyticsEvent.DELETE_PRESS_TITLE,
                                mapOf("method" to "manuel")
                            )
                            val pressTitleId = argument.pressTitleId
                            viewModelScope.launch {
                                deletePressTitle.execute(argument.pressTitleId)
                            }

                            // This starts from the state before the event and removes the title at
                            // once, without waiting for the delete call. If the last title is
                            // removed, the screen becomes Empty.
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
                                readPressTitle.execute(argument.pressTitleId)
                            }
                            viewState = previousState
                        }
                    }
                    // The UiEvent branch returns whatever its action left in viewState. Read and
                    // download actions leave it as it was.
                    viewState
                }
            }

            // Every event republishes the state, even when it has not changed, so the screen
            // always matches the latest tab and state.
            publishState(viewState)
        }.launchIn(viewModelScope)

        // Log navigation event
        viewModelScope.launch {
            // Either value may be null. In that case its key is left out of the analytics
            // parameters rather than sent empty.
            val isKioskOpen = isKioskOpen.getInCache()
            val historic = getHistoryPressTitles.execute(Unit)
            logNavigateToKiosk(isKioskOpen, historic)
        }
    }

    private fun logNavigateToKiosk(
        state: Boolean?,
        historic: KioskAnalyticsState?
    ) {
        // Each launch context maps to a short origin label, for example MENU gives "BM". The same
        // mapping is repeated below for the monitor event.
        val origin = when (openMode) {
            MENU -> "BM"
            ORDER_TRACKING_ALERT -> "alert"
            ORDER_TRACKING_BUTTON -> "button"
            DEEP_LINK -> "deeplink"
        }

        // The tracker receives state as a Boolean. The monitor event below receives it as "open"
        // or "close".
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
            params["state"] = if (it) "open" else "close"
        }

        val launchContext = when (openMode) {
            MENU -> "BM"
            ORDER_TRACKING_ALERT -> "alert"
            ORDER_TRACKING_BUTTON -> "button"
            DEEP_LINK -> "deeplink"
        }

        historic?.let {
            params["kioskHistoricNumber"] = it.downloadedCount
            // The downloaded size is passed through DimensionRounder before logging, while the
            // count is sent as it is.
            params["kioskHistoricSize"] = DimensionRounder.round(it.downloadedSize)
        }
        params["origin"] = launchContext

        monitor.logEvent(
            CategoryLambda.NAVIGATE_TO_KIOSK,
            params
        )
    }

    /**
     * This maps the internal state to the screen state of the current tab. Each tab has its own
     * set of screen states.
     */
    private fun publishState(uiState: KioskUiState) {
        val mode = layoutMode
        val screenState = when (mode) {
            is KioskTab.KioskHomeTab -> {
                when (uiState) {
                    is KioskUiState.Progress -> KioskScreenState.PressTitlesState.ProgressState
                    is KioskUiState.Empty -> KioskScreenState.PressTitlesState.EmptyState
                    is KioskUiState.Content -> {
                        // Titles are grouped by category, and categories are ordered by position
                        // with clName as the tie-breaker. Within a category, titles are sorted by
                        // ascending priority.
                        val pressTitlesByCategory = uiState.pressTitles.groupBy { it.category }
                            .toSortedMap(
                                compareWith(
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
                                KioskScreenState.KioskCategory(
                                    name = key.clName,
                                    media = value
                                )
                            }

                        KioskScreenState.PressTitlesState.PressTitlesContent(
                            categories = pressTitlesByCategory
                        )
                    }
                    is KioskUiState.Error -> KioskScreenState.PressTitlesState.ErrorState(error = uiState.error)
                    is KioskUiState.Unavailable -> {
                        // "##" marks line breaks in the raw HTML text
                        val spannedTitle = SpannedString(
                            SpannableStringBuilder().append(Html.fromHtml(uiState.title.replace("##", "<br/>")))
                        )
                        val spannedDescription = SpannedString(
                            SpannableStringBuilder().append(Html.fromHtml(uiState.description.replace("##", "<br/>")))
                        )

                        KioskScreenState.PressTitlesState.UnavailableState(
                            title = spannedTitle,
                            description = spannedDescription
                        )
                    }
                }
            }
            is KioskTab.HistoryTab -> {
                when (uiState) {
                    is KioskUiState.Progress -> KioskScreenState.HistoryState.ProgressState
                    is KioskUiState.Empty -> KioskScreenState.HistoryState.EmptyState
                    is KioskUiState.Content -> {
                        // The history tab keeps the list order as it is, with no grouping and no
                        // sorting.
                        val items = uiState.pressTitles.map { uiMapper(it) }
                        KioskScreenState.HistoryState.PressTitlesContent(items = items)
                    }
                    is KioskUiState.Error -> KioskScreenState.HistoryState.ErrorState(error = uiState.error)
                    is KioskUiState.Unavailable -> KioskScreenState.HistoryState.ErrorState(error = ErrorMessageUiModel("Not Supported"))
                }
            }
        }

        uiStateFlow.value = screenState
    }

    override fun onCleared() {
        viewModelScope.launch {
            clearKiosk.execute(Unit)
        }
        super.onCleared()
    }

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

    private sealed class KioskUiState {
        abstract val isKioskOpen: Boolean

        data class Progress(override val isKioskOpen: Boolean) : KioskUiState()

        /**
         * Empty and Content only come from a successful load, so the kiosk counts as open.
         */
        data object Empty : KioskUiState() {
            override val isKioskOpen: Boolean = true
        }

        data class Content(val pressTitles: List<PressTitle>) : KioskUiState() {
            override val isKioskOpen: Boolean = true
        }

        data class Error(val error: ErrorMessageUiModel, override val isKioskOpen: Boolean) :
            KioskUiState()

        /**
         * Unavailable always reports the kiosk as closed, and an error raised from this state
         * keeps that value.
         */
        data class Unavailable(val title: String, val description: String) : KioskUiState() {
            override val isKioskOpen: Boolean
                get() = false
        }
    }

    fun interface KioskViewModelFactory {
        fun create(args: KioskArgs, launchContext: KioskArgs.LaunchContext): KioskViewModel
    }
}
