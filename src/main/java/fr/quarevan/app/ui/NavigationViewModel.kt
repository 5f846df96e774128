/*
 * Derives two signals for NavigationActivity. One is a theme resource id taken from the observed
 * connection state. The other is a flag telling whether the stored locales differ from those of
 * the current configuration. The init block collects the connection state for the view model's
 * lifetime and publishes each id through loginState. Locale updates arrive through handleEvent,
 * and uiState recomputes whenever either side emits.
 */
package fr.quarevan.app.ui

import android.content.res.Resources
import android.os.LocaleList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.brand.labels.BrandStringResolver
import accounts.AccountChangedEvent
import account.update.ObserveUsersUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import app.session2.LocaleInitFlow
import app.session2.LocaleListFlow
import app.session2.LocaleRepository
import app.booking2.ConnectionState
import app.navigation2.UiEventHandler

class NavigationViewModel(
    requireLoginStateFlowInteractor: ObserveUsersUseCase,
    themeUiMapper: BrandStringResolver,
    resources: Resources,
    localePreference: LocaleRepository,
) : ViewModel(),
    UiEventHandler<NavigationAction> {
    /**
     * Null until the first ConnectionState arrives; the activity ignores null.
     */
    private val loginState = MutableStateFlow<AccountChangedEvent?>(null)
    val loginStateFlow: StateFlow<AccountChangedEvent?> = loginState.asStateFlow()

    /**
     * State flow holding the locales of the current configuration.
     *
     * Updated on each configuration change; it only emits when the locale list changes.
     */
    private val localeList = MutableStateFlow(resources.configuration.locales)

    /**
     * Emits whether the stored locales differ from the locales of the current configuration.
     */
    val uiState: Flow<Boolean> =
        combine(
            LocaleListFlow(LocaleInitFlow(localePreference.localeDataStore.data, localePreference).filterNotNull())
                .flowOn(localePreference.ioCoroutineContext)
                .distinctUntilChanged(),
            localeList,
        ) { storedLocales: LocaleList, currentLocales: LocaleList ->
            storedLocales != currentLocales
        }

    init {
        viewModelScope.launch {
            // A failed result is rethrown inside the coroutine instead of being replaced by a
            // fallback flow. Disconnected and Initializing share one fixed id, while Connected
            // gets an id resolved from its user.
            requireLoginStateFlowInteractor
                .executeSafely(Unit)
                .fold({ throw it }, { it })
                .collect { connectionState: ConnectionState ->
                    val errorThemeRes =
                        when (connectionState) {
                            is ConnectionState.Connected ->
                                themeUiMapper.getErrorMessageRes(
                                    connectionState.user,
                                )
                            is ConnectionState.Disconnected,
                            is ConnectionState.Initializing,
                            ->
                                2132083344
                        }
                    loginState.value = AccountChangedEvent(errorThemeRes)
                }
        }
    }

    override fun handleEvent(action: NavigationAction) {
        // The when is exhaustive over the sealed NavigationAction, so adding a subtype requires a
        // branch here.
        when (action) {
            is NavigationAction.ConfigurationChanged -> {
                this.localeList.value = action.newConfiguration.locales
            }
        }
    }
}
