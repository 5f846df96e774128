/*
 * Shows a web page in a Compose dialog and starts the in-app review flow once the view model
 * reports the user as logged in and the page signals that it is ready. The page's ready callback
 * sets reviewReady. The init block combines that flag with viewModel.loggedIn, and the close
 * callback navigates back.
 */
package fr.quarevan.app.ui.module.booking.rating.ratebooking

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import ui.base.ViewModelDialog
import ui.base.goBack
import ui.compose.disposeOnLifecycleDestroyed
import extensions.viewModelsWithDiFactory as createViewModel
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import app.logging.Logger2 as Logger
import app.rating.RequireLoginViewModel as RateBookingViewModel
import app.di.context.InAppReviewLauncher
import ui.theme.AppTheme2 as AppTheme
import androidx.compose.ui.Modifier
import app.dialog.WebViewScreen

@SuppressLint("BinaryOperationInTimber")
internal class RateBookingFragment(
    private val logger: Logger,
    private val reviewLauncher: InAppReviewLauncher,
    private val viewModelProvider: Provider<RateBookingViewModel>
) : ViewModelDialog<RateBookingViewModel>() {

    /**
     * Resolved lazily on first use, and throws if the "args" entry is absent or null.
     */
    private val args by lazy { requireArguments().getParcelable<RateBookingArgs>("args")!! }

    override val viewModel by createViewModel { viewModelProvider.get() }

    /**
     * Starts false and only becomes true when the web screen's first callback fires; nothing here
     * resets it.
     */
    private val reviewReady = MutableStateFlow(false)

    init {
        // Launches the in-app review flow once both flows report true
        lifecycleScope.launch {
            // Collection runs only while the lifecycle is at least CREATED and is cancelled once
            // it drops below that state.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // combine re-runs on each new value from either flow, so the launch can repeat if
                // a flow emits again while both are true.
                viewModel.loggedIn.combine(reviewReady) { isLoggedIn, reviewIsVisible ->
                    if (isLoggedIn && reviewIsVisible) {
                        // Failures are logged at verbose level and swallowed, so collection keeps
                        // running.
                        try {
                            reviewLauncher.launchReviewFlow(requireActivity())
                        } catch (t: Throwable) {
                            logger.verbose("Unable to launch in app review flow from rate booking screen. Error : $t")
                        }
                    }
                }.collect()
            }
        }
    }

    /**
     * Create the main view
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val view = ComposeView(context).apply {
            disposeOnLifecycleDestroyed()
            setContent {
                AppTheme {
                    // The first lambda marks the review as ready, and the second leaves the screen
                    // through goBack.
                    WebViewScreen(
                        args.url,
                        { reviewReady.value = true },
                        { goBack() },
                        Modifier
                    )
                }
            }
        }
        return view
    }

    /**
     * Returns the same view model instance held by the viewModel property.
     */
    fun provideViewModel() = viewModel
}
