/*
 * Holds the city playlists screen state and turns its actions into navigation calls or link
 * events. The state starts with no links and is replaced each time the music flow use case emits
 * playlists, while a null emission calls navigate() instead. Taps arrive through handleAction,
 * which either calls navigate() or emits the link's text on urlEventsFlow. The modal flag depends
 * only on the nav args' analytics origin.
 */
package fr.quarevan.app.ui.module.music

import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import app.bravitra.MusicFlowUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.logging.Logger2
import navigation.DorleNexState
import app.playlists.CityPlaylistsUiModel
import playlists.PlaylistCache as PlaylistsUiMapper
import app.navigation2.BaseNavigationViewModel
import java.net.URL

class CityPlaylistsViewModel @AssistedInject constructor(
    observeCityPlaylistsInteractor: MusicFlowUseCase,
    logger: Logger2,
    uiMapper: PlaylistsUiMapper,
    @Assisted private val navArgs: CityPlaylistsNavArgs
) : BaseNavigationViewModel<CityPlaylistsAction, DorleNexState>(logger) {

    /**
     * Seed state shown before the first emission: modal only when opened from order tracking, with
     * every service link null.
     */
    private val uiState = MutableStateFlow(
        CityPlaylistsUiModel(
            isModal = when (navArgs.analyticsOrigin) {
                CityPlaylistsNavArgs.AnalyticsOrigin.FROM_ORDER_TRACKING -> true
                CityPlaylistsNavArgs.AnalyticsOrigin.FROM_MENU -> false
            },
            spotify = null,
            deezer = null,
            youTubeMusic = null,
            qobuz = null
        )
    )
    val uiStateFlow = uiState.asStateFlow()

    /**
     * No replay and no buffer, so an emit with no collector is dropped, and with collectors it
     * suspends until each one receives the value.
     */
    private val urlEvents = MutableSharedFlow<String>()
    val urlEventsFlow = urlEvents.asSharedFlow()

    init {
        viewModelScope.launch {
            // getOrThrow rethrows a failed result inside this coroutine, so in that case nothing
            // is collected.
            observeCityPlaylistsInteractor(Unit).getOrThrow().collect {
                if (it == null) {
                    navigate()
                } else {
                    // Each emission replaces the whole model, and the use case's youtube field
                    // maps to youTubeMusic.
                    uiState.value = CityPlaylistsUiModel(
                        isModal = when (navArgs.analyticsOrigin) {
                            CityPlaylistsNavArgs.AnalyticsOrigin.FROM_ORDER_TRACKING -> true
                            CityPlaylistsNavArgs.AnalyticsOrigin.FROM_MENU -> false
                        },
                        spotify = it.spotify,
                        deezer = it.deezer,
                        youTubeMusic = it.youtube,
                        qobuz = it.qobuz
                    )
                }
            }
        }
    }

    fun handleAction(action: CityPlaylistsAction) {
        when (action) {
            is CityPlaylistsAction.Close -> navigate()
            is CityPlaylistsAction.OnSpotify -> openUrl(action.spotify)
            is CityPlaylistsAction.OnDeezer -> openUrl(action.deezer)
            is CityPlaylistsAction.OnYoutubeMusic -> openUrl(action.youtubeMusic)
            is CityPlaylistsAction.OnQobuz -> openUrl(action.qobuz)
        }
    }

    private fun openUrl(url: URL?) {
        if (url == null) {
            navigate()
        } else {
            // Launched in a coroutine because emit suspends while collectors receive the value.
            viewModelScope.launch { urlEvents.emit(url.toString()) }
        }
    }

    /**
     * Dagger supplies the injected dependencies, and create() passes navArgs at build time.
     */
    @AssistedFactory
    interface CityPlaylistsViewModelFactory {
        fun create(navArgs: CityPlaylistsNavArgs): CityPlaylistsViewModel
    }

    /** The factory as the fragment's and the view model's component builders name it. */
    interface Factory : CityPlaylistsViewModelFactory
}
