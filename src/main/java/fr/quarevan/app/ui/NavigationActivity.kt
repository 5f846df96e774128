/*
 * Hosts the app's fragment container and keeps its theme and locale in step with
 * NavigationViewModel. In onCreate, dependencies are injected before applyTheme and
 * super.onCreate, so the theme and the fragment factory are in place before any view or restored
 * fragment exists. Configuration changes go to the view model. The activity watches two of the
 * view model's flows and recreates itself when the theme id it gets differs from themeResId, or
 * when the locales differ. themeResId goes through the saved-state bundle, so a recreated instance
 * starts with the theme the previous one chose. On the first creation only, a launch event is
 * logged; on every start and resume, the in-app update checks run.
 */
package fr.quarevan.app.ui

import android.content.res.Configuration
import android.os.Bundle
import android.view.accessibility.AccessibilityManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidinjection.AndroidInjection
import androidinjection.DispatchingAndroidInjector
import androidinjection.HasAndroidInjector
import app.ui.binding.FragmentContainerBinding
import app.di.providers2.InjectingFragmentFactory
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.location.LocationSource
import mapper.ThemeMapper
import app.account.NetworkMonitor
import app.brand.labels.BrandStringResolver
import app.navigation.LocationResolutionLauncher
import app.navigation.MapStateViewModel
import app.navigation.WindowInsetsPaddingListener
import app.location.permission.LocationPermissionFlow
import app.ui.resources.ResourcesWrapper
import app.update.InAppUpdateController
import ui.dialog.viewModelFactory
import ui.theme.AppStyle

class NavigationActivity : AppCompatActivity(), HasAndroidInjector {
    companion object {
        const val UNSET_THEME = 0
    }

    /**
     * Built through the injected Provider the first time it is used, so viewModelProvider must
     * already be injected. The instance is retained across recreate(), which lets loginStateFlow
     * and uiState outlive the activity instances that collect them.
     */
    private val viewModel: NavigationViewModel by viewModels { viewModelFactory { viewModelProvider.get() } }

    private val themeViewModel: MapStateViewModel by viewModels()

    private var alertDialog: androidx.appcompat.app.AlertDialog? = null

    @Inject lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject lateinit var viewModelProvider: Provider<NavigationViewModel>

    @Inject internal lateinit var inAppUpdateChecker: InAppUpdateController

    @Inject lateinit var fragmentFactory: InjectingFragmentFactory

    @Inject lateinit var monitor: NetworkMonitor

    @Inject internal lateinit var uiMapper: BrandStringResolver

    @Inject internal lateinit var locationPermissionStateHolder: LocationPermissionFlow

    @Inject lateinit var notificationPermissionStateHolder: LocationSource

    @Inject lateinit var uiModeProvider: ResourcesWrapper

    @Inject lateinit var accessibilityManager: AccessibilityManager

    @Inject lateinit var themeMapper: ThemeMapper

    private var job: Job? = null

    /**
     * Starts at the default id and is overwritten by applyTheme. It is compared with each login
     * event, so that a recreated instance that restored the same id does not recreate again.
     */
    private var themeResId = 2132082778

    /**
     * Registered while the activity is being constructed, because registerForActivityResult must
     * be called before the activity reaches STARTED.
     */
    internal val permissionLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
        }

    /**
     * Fragments and other injected children get their injector here; it is usable only after
     * AndroidInjection.inject in onCreate.
     */
    override fun androidInjector(): DispatchingAndroidInjector<Any> = dispatchingAndroidInjector

    /**
     * Ids not listed here, including the default themeResId, map to AppStyle.AppTheme.GP.
     */
    private fun applyTheme(newTheme: Int) {
        themeViewModel.theme =
            with(themeMapper) {
                // Matches on the exact raw id. themeResId still stores newTheme itself, so an
                // unlisted id is saved and restored as that id, not as GP.
                when (newTheme) {
                    2132083345 -> AppStyle.AppTheme.GREEN
                    2132083346 -> AppStyle.AppTheme.SERVICE
                    2132083342 -> AppStyle.AppTheme.CLUB
                    2132083343 -> AppStyle.AppTheme.CLUB_PREMIUM
                    else -> AppStyle.AppTheme.GP
                }
            }

        // Takes effect only for views inflated afterwards, which is why onCreate calls this before
        // super.onCreate and setContentView.
        setTheme(newTheme)
        // Keep track of the applied theme resource so that it can be saved and restored.
        themeResId = newTheme
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Android calls this only for configuration changes the activity handles itself. Other
        // changes recreate the activity instead.
        viewModel.handleEvent(NavigationAction.ConfigurationChanged(newConfig))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        // Falls back to the default id both when there is no saved state and when the bundle lacks
        // the key.
        applyTheme(savedInstanceState?.getInt("theme_res_id", 2132082778) ?: 2132082778)

        // Set before super.onCreate() so that restored fragments are created by the factory.
        supportFragmentManager.fragmentFactory = fragmentFactory

        super.onCreate(savedInstanceState)
        val binding = FragmentContainerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (savedInstanceState == null) {
            // Analytics:
            // On ne log que si les conditions sont remplies une premier fois
            // (dépend de savedInstanceState)
            val isVoiceOverWindowTouchExplorationState = accessibilityManager.isTouchExplorationEnabled
            // Reads uiMode from the injected resources wrapper rather than the activity's own
            // resources. The night bits must equal UI_MODE_NIGHT_YES to count as dark.
            val isDarkTheme = (uiModeProvider.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
            // 1.0 for the default text size; larger values mean enlarged text.
            val policeValue = resources.configuration.fontScale

            // Insertion order is kept, so the event parameters are listed as voiceOver, theme,
            // police.
            val param: LinkedHashMap<String, Any> = LinkedHashMap()
            param["voiceOver"] = isVoiceOverWindowTouchExplorationState
            param["theme"] = if (isDarkTheme) "dark" else "light"
            param["police"] = policeValue

            monitor.logEvent(NetworkMonitor.MonitorEvent.LAUNCH_APP, param)
        }

        lifecycleScope.launch {
            // Trace: the current id is A and an event carries B. applyTheme(B) sets themeResId to
            // B, and the activity recreates. The new instance restores B and then receives B again
            // from the StateFlow, so it does not loop. The initial null is skipped.
            viewModel.loginStateFlow.collect { event ->
                if (event != null && event.themeRes != themeResId) {
                    applyTheme(event.themeRes)
                    recreate()
                }
            }
        }

        lifecycleScope.launch {
            // True means the stored locales differ from the configuration's. Recreating reloads
            // resources under the new configuration.
            viewModel.uiState.collect { localesChanged ->
                if (localesChanged) {
                    recreate()
                }
            }
        }

        lifecycleScope.launch {
            // Runs the update flow each time the activity resumes and cancels it when the activity
            // leaves RESUMED.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                inAppUpdateChecker.runInAppUpdate(this@NavigationActivity)
            }
        }

        job?.cancel()
        job =
            lifecycleScope.launch {
                // Tied to lifecycleScope, so it is cancelled when the activity is destroyed.
                LocationResolutionLauncher(this@NavigationActivity).launch()
            }

        // Lets content draw behind the system bars. The listener on the root then applies the
        // insets.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, WindowInsetsPaddingListener(binding.rootView))
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The result is not read. Permission state is re-queried from the helper after any
        // request, whatever the requestCode.
        locationPermissionStateHolder.permissionState.value = locationPermissionStateHolder.permissionHelper.hasLocationPermission()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Store theme id
        outState.putInt("theme_res_id", themeResId)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, in addition to the RESUMED loop in onCreate.
        lifecycleScope.launch { inAppUpdateChecker.requestInAppUpdate(this@NavigationActivity) }
    }
}
