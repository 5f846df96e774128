/*
 * Shows a booking confirmation as a full-width dialog. Its Compose content renders the view
 * model's state and turns clicks into BookingConfirmationEvent actions. Dependencies are injected
 * in onAttach. The view model is then built from the NAV_ARGS arguments plus a
 * BookingsNavigationViewModel looked up through HomeFragment's scope. Once the view exists, a
 * BookingConfirmationNavigator carries out what the view model's screens stream emits. Cancelling
 * the dialog reports closing to the caller as a fragment result under the companion's keys.
 */
package app.bookingconfirmation

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.bookingconfirmation.BookingConfirmationAction.CloseBookingConfirmation
import booking.viewmodel.BookingsNavigationViewModel
import homemap.ViewModelFactoryLambda as BookingsNavigationViewModelProvider
import injection.ActivityInjector
import javax.inject.Inject
import navigation.observeNavigation
import ui.base.ViewModelFragment
import ui.compose.disposeOnLifecycleDestroyed
import ui.theme.AppTheme2 as AppTheme
import ui.viewmodel.activityViewModel
import ui.viewmodel.navHostScreenViewModel
import fr.quarevan.app.ui.module.home.HomeFragment
import ktx.assistedViewModels

class BookingConfirmationDialogFragment : ViewModelFragment<BookingConfirmationViewModel>() {
    @Inject
    lateinit var navigatorFactory: BookingConfirmationNavigator.Factory

    @Inject
    lateinit var viewModelFactory: BookingConfirmationViewModel.Factory

    @Inject
    lateinit var homeNavigationSharedViewModelProvider: BookingsNavigationViewModelProvider

    /**
     * The factory lambda gets the BookingConfirmationArgs stored under NAV_ARGS and also needs
     * viewModelFactory and sharedViewModel. Reading the view model before onAttach's injection
     * would hit an uninitialized lateinit property.
     */
    override val viewModel: BookingConfirmationViewModel by assistedViewModels<BookingConfirmationViewModel, BookingConfirmationArgs>("NAV_ARGS") { viewModelFactory.create(it, sharedViewModel) }
    /**
     * This is lazy so home's view model is only looked up on first use, after attach.
     */
    private val sharedViewModel by navHostScreenViewModel(HomeFragment::class) { BookingsNavigationViewModel() }
    /**
     * Lazy because requireContext throws before attach. The first read happens in onViewCreated,
     * where the navigator is handed to observeNavigation.
     */
    private val navigator by lazy { navigatorFactory.create(this, requireContext()) }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so every @Inject field is set before any later
        // lifecycle step or lazy property reads it.
        ActivityInjector.inject(this)
        super.onAttach(context)
    }

    override fun onCancel(dialog: DialogInterface) {
        // Back presses, and outside touches where the dialog allows them, report
        // CloseBookingConfirmation before the default cancel handling runs.
        sendCloseResult()
        super.onCancel(dialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The window is read null-safely, so a dialog without one keeps its default animations.
        return super.onCreateDialog(savedInstanceState).apply {
            // Style resource holding the dialog's window animations
            window?.attributes?.windowAnimations = 2132084026
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            disposeOnLifecycleDestroyed()
            setContent {
                AppTheme {
                    // The content recomposes each time the view model's state flow emits a new
                    // value.
                    val uiState by viewModel.state.collectAsState()
                    // Each callback is remembered per fragment instance, so recompositions pass
                    // the same lambda objects instead of fresh ones to BookingConfirmationContent.
                    BookingConfirmationContent(
                        uiState = uiState,
                        onClose = remember(this@BookingConfirmationDialogFragment) {
                            { viewModel.handleAction(BookingConfirmationEvent.Close) }
                        },
                        onAddToCalendar = remember(this@BookingConfirmationDialogFragment) {
                            { viewModel.handleAction(BookingConfirmationEvent.AddToCalendar) }
                        },
                        onSeeBooking = remember(this@BookingConfirmationDialogFragment) {
                            { viewModel.handleAction(BookingConfirmationEvent.SeeBooking) }
                        },
                        onBookReturnTrip = remember(this@BookingConfirmationDialogFragment) {
                            {}
                        }
                    )
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // This must come after super.onStart, which shows the dialog. The window size set here
        // makes the dialog fill the width and wrap its height.
        dialog?.window?.setLayout(MATCH_PARENT, WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observation is tied to the view's lifecycle, so destinations are only handled while the
        // view exists.
        viewModel.screens.observeNavigation(viewLifecycleOwner, navigator)
    }

    /**
     * Listeners registered for BOOKING_CONFIRMATION_REQUEST_KEY get a Bundle holding
     * CloseBookingConfirmation under BOOKING_CONFIRMATION_BUNDLE_KEY.
     */
    fun sendCloseResult() {
        setFragmentResult(
            BOOKING_CONFIRMATION_REQUEST_KEY,
            bundleOf(BOOKING_CONFIRMATION_BUNDLE_KEY to CloseBookingConfirmation),
        )
    }

    /**
     * The listener must use these same keys, or the close result is never delivered or cannot be
     * read.
     */
    companion object {
        const val BOOKING_CONFIRMATION_REQUEST_KEY = "BOOKING_CONFIRMATION_REQUEST_KEY"
        const val BOOKING_CONFIRMATION_BUNDLE_KEY = "BOOKING_CONFIRMATION_BUNDLE_KEY"
    }
}
