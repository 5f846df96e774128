package fr.quarevan.app.ui.module.ordertracking

import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import ui.base.ViewModelDialog
import app.pipeline.CallToDriverAndAssistanceConfirmationDialogActions as ConfirmationDialogActions
import compose.disposeOnViewLifecycleDestroyed
import di.Provider
import extensions.viewLifecycleScope
import extensions.viewModelsWithDiFactory
import kotlinx.coroutines.launch
import app.location.LocationSource
import map.MapViewOwner
import navigation.IntentLauncher
import ui.theme.AppTheme2 as AppTheme
import tracking.TaxiViewModel
import app.ordertracking.ui.OrderTrackingActions
import app.ordertracking.ui.OrderTrackingDialogActions
import ui.OrderTrackingScreen

class OrderTrackingFragment(
    externalNavigatorFactory: IntentLauncher.IntentLauncherFactory,
    private val viewModelFactory: OrderTrackingViewModel.Factory,
    private val legacyTaxiMarkerViewModelProvider: Provider<TaxiViewModel>,
    private val geoLocator: LocationSource
) : ViewModelDialog<OrderTrackingViewModel>() {

    /**
     * Created on first use rather than at construction, so the factory receives a fully built
     * fragment.
     */
    private val externalNavigator by lazy {
        externalNavigatorFactory.create(this)
    }

    internal val legacyTaxiMarkerViewModel by viewModelsWithDiFactory {
        legacyTaxiMarkerViewModelProvider.get()
    }

    /**
     * Fails with an error if the fragment was created without arguments, since the view model is
     * built from that Bundle.
     */
    override val viewModel: OrderTrackingViewModel by viewModelsWithDiFactory {
        viewModelFactory.create(
            arguments = arguments ?: error("Missing arguments for $this")
        )
    }

    // Optional host owner, registered on the parent fragment manager while this fragment exists
    private val mapViewOwner by lazy {
        activity as? MapViewOwner
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the h0 call in onDestroy on the same owner, so the registration lasts from
        // onCreate to onDestroy.
        mapViewOwner?.let { parentFragmentManager.U(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposal follows the view lifecycle, so the composition ends with the fragment's
            // view.
            disposeOnViewLifecycleDestroyed()
            setContent {
                AppTheme {
                    val loadingState by viewModel.presentationState.collectAsState()
                    // The call handler is remembered per fragment, so recomposition reuses one
                    // instance instead of creating a new one each time.
                    val dialogActions = OrderTrackingDialogActions(
                        { viewModel.onConfirmBooking() },
                        { viewModel.onDiscardBooking() },
                        remember(this@OrderTrackingFragment) { CallActionForwarder(this@OrderTrackingFragment) },
                        { viewModel.onCancelBookingDismissed() },
                        { viewModel.onDismissBottomSheet(it) },
                        { viewModel.onBottomSheetNeedMoreTime(it) }
                    )
                    // Same remembered-instance rule as the booking dialog actions above.
                    val callDialogActions = ConfirmationDialogActions(
                        { viewModel.dismiss() },
                        remember(this@OrderTrackingFragment) { CallActionHandler(this@OrderTrackingFragment) }
                    )
                    OrderTrackingScreen(
                        loadingState,
                        OrderTrackingActions(
                            { viewModel.onSerializerRefreshed(it) },
                            { onBackClicked() },
                            { viewModel.onRetryClicked() },
                            {
                                // Haptic feedback is played on this ComposeView before the refresh
                                // request is sent.
                                this@apply.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
                                viewModel.onRefreshClicked()
                            },
                            { viewModel.onModalErrorDismissed(it) },
                            { viewModel.onResetStateFinished(it) },
                            { viewModel.onErrorDialogDismissed() },
                            { viewModel.onCancelBookingConfirmed() },
                            dialogActions,
                            callDialogActions,
                            { handleBottomSheetNeedMoreTime() },
                            { viewModel.onLocationButtonClicked(it) }
                        )
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, not only on first display, so returning to the screen refreshes
        // the user's position.
        viewModel.onEvent(OrderTrackingIntents.OnMyLocation)
    }

    override fun onDestroy() {
        // Undoes the registration made in onCreate.
        mapViewOwner?.let { parentFragmentManager.h0(it) }
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collects for the whole view lifetime, including while stopped, unlike the location
        // collection below.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.navigationEvents.collect { event ->
                externalNavigator.navigate(event)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.taxiPosition.collect { position ->
                legacyTaxiMarkerViewModel.updateTaxiPosition(position)
            }
        }
        viewLifecycleScope.launch {
            // Location is collected only while STARTED; collection is cancelled on stop and
            // restarted on start, so no updates arrive in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                geoLocator.locationUpdates().collect { state ->
                    val userLocation = state.updatedLocation
                    viewModel.onEvent(OrderTrackingIntents.UserLocationUpdated(userLocation))
                }
            }
        }
    }

    private fun handleBottomSheetNeedMoreTime() {
        legacyTaxiMarkerViewModel.triggerCountdownNotification()
    }

    private fun onBackClicked() {
        externalNavigator.goBack()
    }
}
