/*
 * Shows the booking rating dialog as Compose content, bound to a view model built for the booking
 * id in the "args" bundle entry. UI state flows from the view model into BookingRatableContent,
 * whose callbacks are handler objects that hold this fragment. URL events from the view model are
 * opened through an intent launcher, and the launched activity's result reports OnUrlOpened back.
 * Each resume sends Refresh, so state reloads when the user returns.
 */
package fr.quarevan.app.ui.module.booking.rating.bookingratable

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import ui.base.ViewModelFragment
import ui.compose.disposeOnLifecycleDestroyed
import ktx.viewLifecycleScope
import extensions.viewModelsWithDiFactory
import app.util.bundle.requireParcelable
import injection.ActivityInjector
import javax.inject.Inject
import kotlinx.coroutines.launch
import navigation.IntentLauncher
import app.ui.rating.AddressSelectionHandler
import app.ui.rating.RatableDialogCloseAction
import app.ui.rating.RatableDialogDismissAction
import app.ui.rating.RatableDialogSkipAction
import app.ui.rating.RatableDialogSubmitAction
import bf.BookingRatableContent
import ui.theme.AppTheme2 as AppTheme

class BookingRatableDialogFragment : ViewModelFragment<BookingRatableViewModel>() {

    @Inject
    lateinit var notifierFactory: IntentLauncher.IntentLauncherFactory

    @Inject
    lateinit var viewModelFactory: BookingRatableViewModel.Factory

    /**
     * This is registered at construction, because result registration must happen before the
     * fragment is created. Any result, whatever its code, sends OnUrlOpened.
     */
    val activityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        { viewModel.handleAction(BookingRatableAction.OnUrlOpened) },
    )

    /**
     * It is lazy because requireActivity throws until the fragment is attached.
     */
    private val urlOpener: IntentLauncher by lazy { notifierFactory.create(requireActivity()) }

    /**
     * This throws if the arguments or the "args" parcelable are missing.
     */
    override val viewModel: BookingRatableViewModel by viewModelsWithDiFactory { viewModelFactory.create(requireArguments().requireParcelable<BookingRatableArgs>("args").bookingId) }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the lateinit factories are ready before the
        // view model is first requested.
        ActivityInjector.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            disposeOnLifecycleDestroyed()

            setContent {
                AppTheme {
                    val state: BookingRatableUiState by viewModel.stateFlowReadOnly.collectAsState()
                    val fragment = this@BookingRatableDialogFragment

                    // Each callback object is remembered per fragment, so recomposition reuses the
                    // same instance.
                    BookingRatableContent(
                        state = state,
                        onCloseRequest = remember(fragment) { RatableDialogCloseAction(fragment) },
                        onSubmitRequest = remember(fragment) { RatableDialogSubmitAction(fragment) },
                        onSkipRequest = remember(fragment) { RatableDialogSkipAction(fragment) },
                        onDismissRequest = remember(fragment) { RatableDialogDismissAction(fragment) },
                        onAddressSelectionRequest = remember(fragment) { AddressSelectionHandler(fragment) },
                    )
                }
            }
        }

    override fun onResume() {
        super.onResume()
        viewModel.handleAction(BookingRatableAction.Refresh)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleScope.launch {
            // URLs are collected while the view lifecycle is at least CREATED, so they still open
            // while the view is stopped, and collection ends when the view is destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.events.collect { url ->
                    urlOpener.openUrl(url, activityLauncher)
                }
            }
        }
    }
}
