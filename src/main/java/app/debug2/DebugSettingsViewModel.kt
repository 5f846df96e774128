/*
 * Backs a debug settings screen. The constructor reads debug flags and cached preferences into one
 * DebugConfigurationUiModel held in a StateFlow. handleAction turns each SettingsEvent into a copy
 * of that model, a navigation or a launched coroutine. Most toggles only edit the in-memory model,
 * and nothing is stored until the Launch event. Launch records the environment, clearing user data
 * when it changed, then writes every field through applyDebugSettings and opens the splash screen.
 * Three boolean toggles instead run their own save calls in coroutines.
 */
package app.debug2

import app.debug2.SettingsConfig as DebugUiMapper
import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.lifecycle.viewModelScope
import fr.quarevan.app.R
import app.booking2.EnvironmentRequest
import brand.AppBrand
import app.cache.clear.ClearUseCase
import app.clipboard.ClipboardHolder
import app.resources.DebugConfigurationEnvironmentMapper
import app.ralmerio.DebugPreferenceStore
import app.ralmerio.KioskConfigurationMode
import app.environment.EnvironmentRefreshUseCase
import app.environment.GetLastUsedEnvironmentInteractor
import app.logging.Logger2
import app.navigation2.BaseNavigationViewModel
import app.network.core.BaseUrlProvider
import app.prefs.putBoolean
import app.repository2.OrderTrackingStubsHolder
import app.repository2.TutorialRepository
import app.store2.writeKeyValue
import app.token.FcmTokenFetcher
import app.ui.composable.AppNavigator
import app.user.UserUseCase
import app.usecase.Either
import app.core.BaseError
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import util.simpleNameOf as simpleClassNameForLogging

class DebugSettingsViewModel(
    internal val applicationContext: Context,
    private val baseUrlHolder: BaseUrlProvider,
    internal val clipBoardHelper: ClipboardHolder,
    internal val firebasePushTokenProvider: FcmTokenFetcher,
    private val orderTrackingStubsHolder: OrderTrackingStubsHolder,
    internal val logger: Logger2,
    private val clearInteractor: ClearUseCase,
    private val logoutInteractor: UserUseCase,
    internal val debugValuesHolder: DebugPreferenceStore,
    private val debugConfigurationEnvironmentMapper: DebugConfigurationEnvironmentMapper,
    private val getLastUsedEnvironmentInteractor: GetLastUsedEnvironmentInteractor,
    private val setLastUsedEnvironmentInteractor: EnvironmentRefreshUseCase,
    private val uiMapper: DebugUiMapper,
    private val tutorialRepository: TutorialRepository,
) : BaseNavigationViewModel<SettingsEvent, AppNavigator.Destination>(logger) {

    /**
     * Each change replaces the whole value with a copy, so collectors of state see every edit as a
     * new emission.
     */
    internal val mutableState: MutableStateFlow<DebugConfigurationUiModel>
    val state: StateFlow<DebugConfigurationUiModel>

    init {
        // runBlocking blocks the thread building the view model until each read finishes, and the
        // four reads run one after another. Each helper's result is cast to Boolean, which throws
        // ClassCastException if it is anything else.
        val isFakeConfigurationEnabled = runBlocking {
            CollectEffectFlow(debugValuesHolder)(this) as Boolean
        }
        val isImpreciseLocationEnabled = runBlocking {
            CollectSettingsSnapshot(debugValuesHolder)(this) as Boolean
        }
        val isFirstFailOnDoubleTryApiRoutesEnabled = runBlocking {
            CollectSettingsData(debugValuesHolder)(this) as Boolean
        }
        // Stubs are read through uiMapper's holder, while applyDebugSettings writes them through
        // the constructor's orderTrackingStubsHolder.
        val orderTrackingStubs = runBlocking {
            uiMapper.orderTrackingStubsHolder.getOrderTrackingStubs()
        }

        // Initial values are read from the debug cache preferences
        val preferences = debugValuesHolder.cachePreferences
        // A missing key falls back to FROM_TWS, but a stored name that is not a
        // KioskConfigurationMode constant makes valueOf throw IllegalArgumentException.
        val kioskConfigurationMode = preferences.getString("kiosk_configuration_debug_config", null)
            ?.let { KioskConfigurationMode.valueOf(it) }
            ?: KioskConfigurationMode.FROM_TWS

        // The environment always starts as recette and the tutorial flag as false, whatever was
        // saved before. Other fields come from cache preferences with the defaults shown; a stored
        // debounce of 750 becomes the text "750" for the input field.
        val initialData = DebugConfigurationUiModel(
            environment = "recette",
            showTutorial = false,
            kioskConfiguration = when(kioskConfigurationMode) {
                // The model holds the kiosk mode as a localized label, and applyDebugSettings
                // turns it back into a mode by comparing it with these same strings.
                KioskConfigurationMode.OPEN -> uiMapper.resources.getString(R.string.kiosk_debug_open)
                KioskConfigurationMode.CLOSED -> uiMapper.resources.getString(R.string.kiosk_debug_closed)
                KioskConfigurationMode.FROM_TWS -> uiMapper.resources.getString(R.string.kiosk_debug_tws)
            },
            textWatcherDebounceTime = preferences.getLong("text_watcher_debounce_time_debug_config", 750L).toString(),
            showGreenSkin = uiMapper.appBrand == AppBrand.ABO,
            greenSkin = preferences.getBoolean("green_skin_label_debug_config", false),
            orderTrackingStubs = orderTrackingStubs,
            isPoiEventsTabDisplayed = preferences.getBoolean("display_poi_events_tab_debug_config", false),
            isG7ZenEnabled = preferences.getBoolean("g7Zen_debug_config", true),
            showcasedVehicleEnabled = preferences.getBoolean("showcased_vehicle_debug_config", true),
            dummyLoyaltyCode = preferences.getBoolean("dummy_loyalty_code_debug_config", false),
            isFakeConfigurationEnabled = isFakeConfigurationEnabled,
            isImpreciseLocationForced = isImpreciseLocationEnabled,
            isFirstFailOnDoubleTryApiRoutesForced = isFirstFailOnDoubleTryApiRoutesEnabled,
        )

        mutableState = MutableStateFlow(initialData)
        state = mutableState.asStateFlow()
    }

    fun handleAction(action: SettingsEvent) {
        when (action) {
            is SettingsEvent.Launch -> viewModelScope.launch {
                // State is captured before the suspending saves, so edits made while they run are
                // not applied by this launch.
                val currentState = mutableState.value

                // The environment_config_key resource string is matched against the environment
                // resource names. If nothing matches, an exception is thrown inside this
                // coroutine, and neither the settings nor the navigation below run.
                saveLastUsedEnvironment(
                    applicationContext.getString(R.string.environment_config_key)
                )
                applyDebugSettings(currentState)
                // Navigation comes only after every setting has been written, so the splash screen
                // starts with the new values.
                showScreen(AppNavigator.Destination.SplashScreen)
            }
            is SettingsEvent.CopyFirebasePushToken -> viewModelScope.launch {
                copyPushToken()
            }
            is SettingsEvent.EnvironmentChange -> {
                // Any string is accepted here; applyDebugSettings gives unknown names the custom
                // title and uiMapper.defaultTwsBaseUrl.
                mutableState.value = mutableState.value.copy(
                    environment = action.environment,
                )
            }
            is SettingsEvent.KioskChange -> mutableState.value = mutableState.value.copy(kioskConfiguration = action.kiosk)
            is SettingsEvent.TextWatcherDebounceChange -> mutableState.value = mutableState.value.copy(textWatcherDebounceTime = action.debounce)
            is SettingsEvent.GreenSkinChange -> mutableState.value = mutableState.value.copy(greenSkin = action.greenSkinEnabled)
            is SettingsEvent.DummyLoyaltyCodesChange -> mutableState.value = mutableState.value.copy(dummyLoyaltyCode = action.dummyLoyaltyCodesEnabled)
            is SettingsEvent.OrderTrackingStubsChange -> mutableState.value = mutableState.value.copy(orderTrackingStubs = action.orderTrackingStubsEnabled)
            is SettingsEvent.PoiEventsTabChange -> mutableState.value = mutableState.value.copy(isPoiEventsTabDisplayed = action.isPoiEventsTabDisplayed)
            is SettingsEvent.G7ZenChange -> mutableState.value = mutableState.value.copy(isG7ZenEnabled = action.g7ZenEnabled)
            is SettingsEvent.DowngradeChange -> mutableState.value = mutableState.value.copy(showcasedVehicleEnabled = action.downgradeEnabled)
            is SettingsEvent.Design -> showScreen(AppNavigator.Destination.DebugDesign)
            is SettingsEvent.RenlaZo -> showScreen(AppNavigator.Destination.RenlaZo)
            is SettingsEvent.FakeConfigurationChange -> viewModelScope.launch {
                // This toggle and the next two save at once in their own coroutines and leave
                // mutableState unchanged.
                setBooleanPreference(action.isFakeConfigurationEnabled)
            }
            is SettingsEvent.ImpreciseLocationChange -> viewModelScope.launch {
                ImpreciseLocationSaveJob(this@DebugSettingsViewModel, action.isImpreciseLocationForced)()
            }
            is SettingsEvent.ForceFirstFailChange -> viewModelScope.launch {
                setFirstFailFlag(action.isFirstFailOnDoubleTryApiRoutesForced)
            }
            is SettingsEvent.TutorialChange -> mutableState.value = mutableState.value.copy(showTutorial = action.tutorialEnabled)
        }
    }

    internal suspend fun applyDebugSettings(data: DebugConfigurationUiModel) {
        // Title and URL are chosen by the same keys; "prod" gives the production pair, while a
        // name such as "local" gets the custom title.
        val urlTitle = when(data.environment) {
            "dev" -> uiMapper.resources.getString(R.string.debug_development_title)
            "recette" -> uiMapper.resources.getString(R.string.debug_integration_title)
            "preprod" -> uiMapper.resources.getString(R.string.debug_preproduction_integration_title)
            "prod" -> uiMapper.resources.getString(R.string.debug_production_title)
            else -> uiMapper.resources.getString(R.string.debug_custom_environment)
        }

        val urlString = when(data.environment) {
            "dev" -> uiMapper.resources.getString(R.string.debug_development_url)
            "recette" -> uiMapper.resources.getString(R.string.debug_integration_url)
            "preprod" -> uiMapper.resources.getString(R.string.debug_preproduction_integration_url)
            "prod" -> uiMapper.resources.getString(R.string.debug_production_url)
            else -> uiMapper.defaultTwsBaseUrl
        }

        // Override default base-urls to selected ones
        baseUrlHolder.requestRaw(urlTitle)
        // The title is handed to requestRaw and the URL to requestJson, in that order.
        baseUrlHolder.requestJson(urlString)

        // Override network calls
        orderTrackingStubsHolder.setOrderTrackingStubs(data.orderTrackingStubs)

        // Save display poi event tab preference
        debugValuesHolder.logger.debug(
            debugValuesHolder.simpleClassNameForLogging,
            "CachePreferences saving display_poi_events_tab_debug_config : ${data.isPoiEventsTabDisplayed}"
        )
        // Written to the same cache preferences key that init reads back when the screen is built.
        debugValuesHolder.cachePreferences.putBoolean("display_poi_events_tab_debug_config", data.isPoiEventsTabDisplayed)

        // G7 Zen
        debugValuesHolder.setG7ZenDebug(data.isG7ZenEnabled)

        // SHOWCASED vehicle
        debugValuesHolder.setShowcasedVehicleDebug(data.showcasedVehicleEnabled)

        // Any label other than the open or closed string, including the TWS label, maps to
        // FROM_TWS.
        debugValuesHolder.setKioskConfiguration(when(data.kioskConfiguration) {
            uiMapper.resources.getString(R.string.kiosk_debug_open) -> KioskConfigurationMode.OPEN
            uiMapper.resources.getString(R.string.kiosk_debug_closed) -> KioskConfigurationMode.CLOSED
            else -> KioskConfigurationMode.FROM_TWS
        })

        // A value of "750" becomes 750L. A non-numeric string throws NumberFormatException here,
        // after the earlier writes have already been made.
        debugValuesHolder.setTextWatcherDebounceTime(data.textWatcherDebounceTime.toLong())

        debugValuesHolder.setGreenSkinLabelDebug(data.greenSkin)

        debugValuesHolder.setDummyLoyaltyCodeDebug(data.dummyLoyaltyCode)

        // This key name comes from debugPreferenceKeys, while the next two DataStore keys are
        // literal strings.
        val fakeConfigurationKey: Preferences.Key<Boolean> = booleanPreferencesKey(debugValuesHolder.debugPreferenceKeys.isFakeConfigurationEnabled)
        debugValuesHolder.dataStore.writeKeyValue(fakeConfigurationKey, data.isFakeConfigurationEnabled)

        val impreciseLocationKey = booleanPreferencesKey("is_imprecise_location")
        debugValuesHolder.dataStore.writeKeyValue(impreciseLocationKey, data.isImpreciseLocationForced)

        val firstFailKey = booleanPreferencesKey("is_first_fail_on_double_try_api_routes_forced")
        debugValuesHolder.dataStore.writeKeyValue(
            firstFailKey,
            data.isFirstFailOnDoubleTryApiRoutesForced,
        )

        // Only a true flag reaches the repository, and it passes false; when the flag is false,
        // nothing is written.
        if(data.showTutorial) {
            tutorialRepository.setTutorialEnabled(false)
        }
    }

    private suspend fun saveLastUsedEnvironment(environment: String) {
        val environmentResources = debugConfigurationEnvironmentMapper.resources
        // Each branch compares against a localized resource string, so a value matching
        // environment_prod gives EnvironmentRequest.PROD.
        val environmentRequest: EnvironmentRequest = when (environment) {
            environmentResources.getString(R.string.environment_dev) -> EnvironmentRequest.DEV
            environmentResources.getString(R.string.environment_debug) -> EnvironmentRequest.DEBUG
            environmentResources.getString(R.string.environment_preprod) -> EnvironmentRequest.PREPROD
            environmentResources.getString(R.string.environment_prod) -> EnvironmentRequest.PROD
            else -> throw IllegalArgumentException("Unknown environment config key : $environment")
        }

        // Switching to another environment clears the user data first
        when (val lastUsedEnvironment = getLastUsedEnvironmentInteractor.executeSafely(Unit)) {
            is Either.Failure -> logger.verbose("Unable to retrieve last used environment. Reason : ${lastUsedEnvironment.error}")
            is Either.Success -> if (lastUsedEnvironment.value != environmentRequest) {
                // User data is cleared only when the stored environment is read successfully and
                // differs. A failed read is only logged at verbose level, and the new environment
                // is still saved.
                clearUserData()
            }
        }

        // A failed save is logged through handleFailure and not rethrown, so Launch still applies
        // settings and navigates.
        val saveResult = setLastUsedEnvironmentInteractor.executeSafely(environmentRequest)
        if (saveResult is Either.Failure) {
            handleFailure(saveResult.error)
        }
    }

    private suspend fun clearUserData() {
        // The logout result is ignored, so clearing runs even when logout fails. fold then sends a
        // failure to handleFailure and a success to handleSuccess.
        logoutInteractor.executeSafely(Unit)
        clearInteractor.executeSafely(Unit).fold(::handleFailure, ::handleSuccess)
    }

    /**
     * A step of the environment switch that failed is logged; what was already applied stays.
     */
    private fun handleFailure(error: BaseError) {
        logger.warnWithCause(simpleClassNameForLogging, error)
    }

    /**
     * The parameter is unused but gives this method the success function type that fold expects.
     */
    private fun handleSuccess(unit: Unit) {
        logger.info(simpleClassNameForLogging, "User data of the previous environment cleared")
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
