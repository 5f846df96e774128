/*
 * Hosts the order-tracking screen as a dialog whose Compose content draws the view model's
 * presentation state and turns most user actions into OrderTrackingIntents values passed to
 * viewModel.onIntent. The main view model is built lazily from the fragment arguments and is
 * handed the same TaxiViewModel instance that also receives map-marker events directly from this
 * fragment. Once the view exists, three coroutines connect outside sources. Navigation events go
 * to the launcher, taxi positions go to the marker view model, and device locations become
 * UserLocationUpdated intents while the view is started. Arguments must be set before the view
 * model is first read.
 */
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
import ui.compose.disposeOnLifecycleDestroyed as disposeOnViewLifecycleDestroyed
import javax.inject.Provider
import ktx.viewLifecycleScope
import extensions.viewModelsWithDiFactory
import kotlinx.coroutines.launch
import app.location.LocationSource
import app.ordertracking.callbacks.BundleArgsReader
import navigation.IntentLauncher
import ui.theme.AppTheme2 as AppTheme
import tracking.TaxiViewModel
import tracking.MapAction
import app.geo.toLocation
import app.ordertracking.ui.OrderTrackingActions
import app.ordertracking.ui.OrderTrackingDialogActions
import app.ordertracking.ui.OrderTrackingScreen

class OrderTrackingFragment(
    externalNavigatorFactory: IntentLauncher.IntentLauncherFactory,
    private val viewModelFactory: OrderTrackingViewModel.Factory,
    private val legacyTaxiMarkerViewModelProvider: Provider<TaxiViewModel>,
    private val geoLocator: LocationSource
) : ViewModelDialog<OrderTrackingViewModel>() {

    /**
     * This is created on first use because requireActivity only succeeds once the fragment is
     * attached; lazy then keeps the launcher made for that activity.
     */
    private val externalNavigator by lazy {
        externalNavigatorFactory.create(requireActivity())
    }

    /**
     * The marker view model comes from the DI provider and is shared. It is passed into the main
     * view model and also gets map events straight from this fragment.
     */
    internal val legacyTaxiMarkerViewModel by viewModelsWithDiFactory {
        legacyTaxiMarkerViewModelProvider.get()
    }

    /**
     * Arguments are read on first access. A fragment without arguments fails with an error naming
     * itself, and the reader's result is cast to OrderTrackingArgs.
     */
    override val viewModel: OrderTrackingViewModel by viewModelsWithDiFactory {
        viewModelFactory.create(
            BundleArgsReader.readOrderTrackingArgs(arguments ?: error("Missing arguments for $this")) as OrderTrackingArgs,
            legacyTaxiMarkerViewModel
        )
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            disposeOnViewLifecycleDestroyed()
            setContent {
                AppTheme {
                    // This recomposes whenever presentationState emits, and collectAsState always
                    // holds the latest value.
                    val loadingState by viewModel.presentationState.collectAsState()
                    val dialogActions = OrderTrackingDialogActions(
                        { viewModel.onIntent(OrderTrackingIntents.OnClosureDialogAcknowledged) },
                        { viewModel.onIntent(OrderTrackingIntents.ConfirmCancel) },
                        remember(this@OrderTrackingFragment) { CallActionForwarder(this@OrderTrackingFragment) },
                        { viewModel.onIntent(OrderTrackingIntents.OnDismissDialog) },
                        { viewModel.onIntent(OrderTrackingIntents.OnCloseWarningFollowForever(it)) },
                        { viewModel.onIntent(OrderTrackingIntents.OnCloseWarningFollowTemporary(it)) }
                    )
                    val callDialogActions = ConfirmationDialogActions(
                        { viewModel.onIntent(OrderTrackingIntents.OnCloseConfirmCall) },
                        remember(this@OrderTrackingFragment) { CallActionHandler(this@OrderTrackingFragment) }
                    )
                    // OrderTrackingActions takes its callbacks by position, so their order here
                    // must match its constructor parameters.
                    OrderTrackingScreen(
                        loadingState,
                        OrderTrackingActions(
                            { marker ->
                                when (marker) {
                                    is OrderTrackingContract.OrderTrackingEvent.OrderTrackingMarker.OrderTrackingTappedMarker ->
                                        viewModel.onIntent(OrderTrackingIntents.OnCallDriver(marker.driverId))
                                    is OrderTrackingContract.OrderTrackingEvent.OrderTrackingMarker.OrderTrackingOtherMarker ->
                                        viewModel.onIntent(OrderTrackingIntents.OnCallAssistance(marker.assistanceId))
                                }
                            },
                            { viewModel.onIntent(OrderTrackingIntents.WalkingGuide) },
                            { onBackClicked() },
                            {
                                // The haptic tick plays on the ComposeView itself before the
                                // cancel intent is sent.
                                this@apply.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
                                viewModel.onIntent(OrderTrackingIntents.Cancel)
                            },
                            { viewModel.onIntent(OrderTrackingIntents.OnWarningFollowAction(it)) },
                            { viewModel.onIntent(OrderTrackingIntents.OnCloseWarningFollow(it)) },
                            { viewModel.onIntent(OrderTrackingIntents.OnKiosk) },
                            { viewModel.onIntent(OrderTrackingIntents.OnMyLocation) },
                            dialogActions,
                            callDialogActions,
                            { handleBottomSheetNeedMoreTime() },
                            { legacyTaxiMarkerViewModel.handleEvent(MapAction.OnTaxiMarkerMoved(it.toLocation())) }
                        )
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This asks for the user's location again on every resume, including the first one after
        // creation.
        viewModel.onIntent(OrderTrackingIntents.OnMyLocation)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // No repeatOnLifecycle is used, so collection lasts until the view lifecycle is destroyed,
        // and events emitted while stopped are still sent to the launcher.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.navigationEvents.collect { event ->
                externalNavigator.navigate(event)
            }
        }
        // Taxi positions are forwarded for the whole view lifetime, just like navigation events,
        // and not only while started.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.taxiPosition.collect { position ->
                legacyTaxiMarkerViewModel.updateTaxiPosition(position)
            }
        }
        viewLifecycleScope.launch {
            // Collection is cancelled below STARTED and restarted on return, so location updates
            // reach the view model only while the view is at least started.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                geoLocator.locationFlow.collect { state ->
                    val userLocation = state.updatedLocation
                    viewModel.onIntent(OrderTrackingIntents.UserLocationUpdated(userLocation))
                }
            }
        }
    }

    /**
     * The bottom sheet's need-more-time action counts as map interaction and is reported to both
     * the tracking and the marker view models.
     */
    private fun handleBottomSheetNeedMoreTime() {
        viewModel.onIntent(OrderTrackingIntents.OnUserInteractingWithMap)
        legacyTaxiMarkerViewModel.handleEvent(MapAction.OnUserInteractingWithMap)
    }

    private fun onBackClicked() {
        viewModel.onIntent(OrderTrackingIntents.Back)
    }
}
