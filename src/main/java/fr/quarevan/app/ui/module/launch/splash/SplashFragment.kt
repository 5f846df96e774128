/*
 * Hosts the splash screen as a Compose view backed by a SplashViewModel built from deep link data
 * taken from this fragment. On creation it registers the consent listener, requests location and
 * notification permissions and starts two traces. The permission result and closing the consent UI
 * both reach the view model as SplashEvent values. The view renders the view model's startupChecks
 * state, shows a message dialog driven by dataSyncComplete, and runs SplashLifecycleCollector with
 * this fragment. The consent listener added in onCreate is removed in onDestroy.
 */
package fr.quarevan.app.ui.module.launch.splash

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.analytics.AnalyticsTracker
import app.analytics.AnalyticsTracker.AnalyticsScreen
import app.didomi.bridge.HideCallbackListenerFactory
import app.tracing.Tracer
import fr.quarevan.app.R
import fr.quarevan.app.ui.base.deeplink.DeepLinkStrings
import io.didomi.sdk.Didomi
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ui.base.ViewModelDialog
import ui.compose.disposeOnLifecycleDestroyed
import ktx.viewLifecycleScope
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ui.theme.AppTheme2

/**
 * The splash fragment.
 */
class SplashFragment(
    didomiEventListenerFactory: HideCallbackListenerFactory,
    private val deepLinkHelper: DeepLinkStrings,
    @JvmField internal val didomi: Didomi,
    private val splashViewModelFactory: SplashViewModel.Factory,
    private val tracker: AnalyticsTracker,
    @JvmField internal val tracer: Tracer,
) : ViewModelDialog<SplashViewModel>() {

    internal var alertDialog: AlertDialog? = null
    /**
     * Holds the sync dialog on screen, so the next dataSyncComplete value can cancel it.
     */
    private var currentDialog: AlertDialog? = null
    /**
     * The factory runs lazily on first access, so the deep link is extracted from the fragment at
     * that moment, not at construction.
     */
    override val viewModel by viewModels<SplashViewModel> {
        viewModelFactory { initializer { splashViewModelFactory.create(deepLinkHelper.extractDeepLinkData(this@SplashFragment)) } }
    }
    /**
     * The callback reports the request as done whatever the user granted or denied; the result map
     * is not read here.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        viewModel.onAction(SplashEvent.RuntimePermissionsRequested)
    }

    /**
     * Closing the consent UI is forwarded to the view model as HideDidomiScreen.
     */
    private val didomiEventListener = didomiEventListenerFactory.create {
        viewModel.onAction(SplashEvent.HideDidomiScreen)
    }

    /**
     * Registers the Didomi listener, requests the permissions and starts the splash traces.
     *
     * @param savedInstanceState Saved instance state
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        didomi.addEventListener(didomiEventListener)
        // Runs on every onCreate, so a recreated fragment asks for these permissions again.
        permissionLauncher.launch(
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.POST_NOTIFICATIONS,
            )
        )
        // The whole-screen trace and the pre-animation trace start together.
        tracer.startTrace("splash_screen")
        tracer.startTrace("splash_screen_before_anim")
    }

    /**
     * Creates the Compose view hosting the splash screen.
     *
     * @param inflater           The layout inflater
     * @param container          The view group that is to be the container
     * @param savedInstanceState Saved instance state
     * @return The Compose view
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View
    = ComposeView(requireContext()).apply {
        disposeOnLifecycleDestroyed()
        setContent {
            // collectAsState with no initial value needs a StateFlow; each new value recomposes
            // SplashScreenContent.
            val startupChecksState = viewModel.startupChecks.collectAsState()
            AppTheme2 {
                // The fragment itself is passed so the content can reach it directly.
                SplashScreenContent(
                    fragment = this@SplashFragment,
                    state = startupChecksState,
                )
            }
        }
    }

    /**
     * Removes the Didomi event listener.
     */
    override fun onDestroy() {
        // Removed before super, matching the add in onCreate, so consent events no longer reach
        // this fragment's view model.
        didomi.removeEventListener(didomiEventListener)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Tracked on every resume, so coming back to the splash counts as another screen view.
        tracker.trackScreen(
            screen = AnalyticsScreen.SPLASH,
            activity = requireActivity(),
            fragment = this,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Shows a dialog while the data sync is in progress, replacing any previous one.
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection follows the view lifecycle and stops once the view is destroyed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Each value first cancels the previous dialog; for example, true then false shows
                // the dialog and then closes it.
                viewModel.dataSyncComplete.collectLatest { show ->
                    currentDialog?.cancel()
                    // Only true builds a dialog; false leaves nothing on screen after the cancel
                    // above.
                    when {
                        show -> MaterialAlertDialogBuilder(requireContext())
                            .setMessage(getString(R.string.splash_force_local_messages_transfer_message))
                            .create()
                            .also {
                                it.show()
                                // Stored so the next emission or a later true can cancel this one.
                                currentDialog = it
                            }
                    }
                }
            }
        }

        viewLifecycleScope.launch {
            // The collector is built with this fragment and invoked as a function inside the
            // coroutine.
            SplashLifecycleCollector(this@SplashFragment)()
        }
    }
}
