/*
 * Keeps the set of home-screen banners that currently apply and publishes the single
 * highest-priority one through a LiveData. Banners enter and leave through setItemPresent. It is
 * fed by connectivity changes collected from init, by view actions, and by updateRecapItem, which
 * derives the imprecise-geolocation banner from the two flags in State. The comparator orders
 * items only by banner type, so the sorted set holds at most one banner per type and its first
 * element is the one shown. Banner presses send a command to the assisted orchestrator before
 * asking the assisted HomeViewModel to navigate.
 */
package app.home2

import cylarix.CylaRixUseCase
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.home.ActionHomeToOrderTracking
import app.home.HomeToBookingsAction
import app.home.state.HomeStateViewModel as StateOrchestrator
import app.logging.Logger2
import app.navigation2.BaseNavigationViewModel
import app.network3.NetworkStateMonitor
import app.tasks2.getResultOrThrow
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import fr.quarevan.app.R
import fr.quarevan.app.ui.module.booking.bookings.BookingsArgs
import fr.quarevan.app.ui.module.booking.bookings.BookingsMode
import fr.quarevan.app.ui.module.home.HomeViewModel
import fr.quarevan.app.ui.module.ordertracking.OrderTrackingArgs
import kotlinx.coroutines.launch
import navigation.DorleNexState

/**
 * Created through Factory: the orchestrator and HomeViewModel are passed at creation, and the
 * other parameters come from injection.
 */
class HomeStateViewModel @AssistedInject constructor(
    logger: Logger2,
    @Assisted private val homeStateOrchestratorViewModel: StateOrchestrator,
    @Assisted private val homeViewModel: HomeViewModel,
    private val connectivityWatcher: NetworkStateMonitor,
    private val isLocationConsideredAsImprecise: CylaRixUseCase,
    private val uiMapper: ResourceHolder,
) :
    BaseNavigationViewModel<HomeBannerAction, DorleNexState>(logger) {

    /**
     * Holds the banner on screen, or null when no banner applies; only publishFirstItem writes it.
     */
    private val selectedLiveData = MutableLiveData<HomeBannerUiModel?>(null)
    private val liveData = selectedLiveData
    /**
     * Because ITEM_COMPARATOR compares only banner types, two banners of the same type count as
     * duplicates here, and TreeSet.add would keep the old one; that is why setItemPresent removes
     * before adding.
     */
    private val items = sortedSetOf(ITEM_COMPARATOR)
    private var state = State()

    init {
        viewModelScope.launch {
            // Each connectivity emission toggles the network banner: offline (false) makes it
            // present, online removes it, and the shown banner is re-published either way.
            connectivityWatcher.isOnline.collect {
                setItemPresent(
                    present = !it,
                    item = uiMapper.resources.run {
                        val title = getString(R.string.home_banner_network_unavailable)
                        HomeBannerUiModel(
                            iconRes = R.drawable.ic_alert_network,
                            contentDescription = title,
                            message = getString(R.string.home_banner_message_format, title),
                            type = HomeBannerUiModel.BannerType.NetworkUnavailable,
                            isClickable = false
                        )
                    }
                )
            }
        }
    }

    /**
     * Exposes the selected banner read-only, so only this class can change it.
     */
    fun getLiveData(): LiveData<HomeBannerUiModel?> = liveData

    fun handleAction(action: HomeBannerAction) {
        when (action) {
            is HomeBannerAction.ViewIsDisplayed -> publishFirstItem()
            is HomeBannerAction.VisibilityAction -> {
                when (action) {
                    is HomeBannerAction.VisibilityAction.RequireDisplayBanner -> {
                        setItemPresent(
                            present = true,
                            item = action.model
                        )
                    }

                    is HomeBannerAction.VisibilityAction.HideBookingBanners -> {
                        // Drops both booking banner types at once, then republishes so a
                        // lower-priority network or geolocation banner can take over.
                        items.removeAll { it.type is HomeBannerUiModel.BannerType.OnGoingBookingWithTaxi || it.type is HomeBannerUiModel.BannerType.OnGoingBookings }
                        publishFirstItem()
                    }
                }
            }

            is HomeBannerAction.OnBannerPressed -> when (action.model.type) {
                is HomeBannerUiModel.BannerType.OnGoingBookingWithTaxi -> {
                    // The orchestrator gets its command first; navigation to order tracking then
                    // uses the booking id carried by the pressed banner's type.
                    homeStateOrchestratorViewModel.handleCommand(StateOrchestrator.HomeCommand.PreOrderCommand.FromCancelledOrderRecap)
                    homeViewModel.navigate(
                        navDirection = ActionHomeToOrderTracking(
                            OrderTrackingArgs(
                                action.model.type.bookingId
                            )
                        ),
                        navOptions = null
                    )
                }

                is HomeBannerUiModel.BannerType.OnGoingBookings -> {
                    viewModelScope.launch {
                        homeStateOrchestratorViewModel.handleCommand(StateOrchestrator.HomeCommand.PreOrderCommand.FromCancelledOrderRecap)
                        homeViewModel.navigate(
                            navDirection = HomeToBookingsAction(
                                args = BookingsArgs(
                                    mode = BookingsMode.UpComing,
                                )
                            ),
                            navOptions = null
                        )
                    }
                }

                else -> {}
            }

            is HomeBannerAction.OnHomeStateChanged -> {
                // Only the recap flag changes here; the imprecise-geolocation banner is then
                // recomputed from both flags.
                state = state.copy(isHomeStateRecap = action.isRecap)
                updateRecapItem()
            }

            is HomeBannerAction.OnGeolocationUpdated -> {
                viewModelScope.launch {
                    // Decides whether the reported accuracy radius counts as imprecise; if
                    // getResultOrThrow throws, the state update below is skipped and the banner
                    // keeps its previous presence.
                    val isImprecise = isLocationConsideredAsImprecise.executeSafely(
                        CylaRixUseCase.AccuracyThreshold.ForHomeBanner(
                            action.accuracyRadius
                        )
                    ).getResultOrThrow()
                    state = state.copy(isGeolocationImprecise = isImprecise)
                    updateRecapItem()
                }
            }
        }
    }

    private fun setItemPresent(present: Boolean, item: HomeBannerUiModel) {
        // Removes any banner of the same type (compare result 0) so the new model replaces the
        // old, e.g. a second RequireDisplayBanner for OnGoingBookings swaps in its new content.
        items.removeAll { ITEM_COMPARATOR.compare(it, item) == 0 }
        if (present) {
            items.add(item)
        }
        publishFirstItem()
    }

    private fun publishFirstItem() {
        // Example: with NetworkUnavailable (3) and ImpreciseGeolocation (4) both in the set, the
        // network banner is published; once it is removed, the geolocation banner becomes first.
        items.firstOrNull().let {
            when {
                it == null -> selectedLiveData.value = null
                // Skips the write when the head equals the current value, so observers are not
                // notified again for an unchanged banner.
                it != selectedLiveData.value -> selectedLiveData.value = it
            }
        }
    }

    private fun updateRecapItem() {
        setItemPresent(
            present = state.isGeolocationImprecise && !state.isHomeStateRecap,
            item = uiMapper.resources.run {
                val title = getString(R.string.home_banner_imprecise_geolocation)
                HomeBannerUiModel(
                    contentDescription = title,
                    iconRes = R.drawable.ic_alert_gps,
                    message = getString(R.string.home_banner_message_format, title),
                    type = HomeBannerUiModel.BannerType.ImpreciseGeolocation,
                    isClickable = false
                )
            }
        )
    }

    /**
     * Holds the flags combined by updateRecapItem; each change replaces it with copy.
     */
    private data class State(
        val isHomeStateRecap: Boolean = false,
        val isGeolocationImprecise: Boolean = false,
    ) {

    }

    internal class BannerPriorityComparator : Comparator<HomeBannerUiModel> {
        override fun compare(o1: HomeBannerUiModel, o2: HomeBannerUiModel): Int {
            // Orders by type index alone and ignores message, icon and the other fields, so equal
            // types compare as 0.
            return ItemTypes.indexOf(o1.type).compareTo(ItemTypes.indexOf(o2.type))
        }
    }

    @AssistedFactory
    interface Factory {
        /**
         * Supplies the two assisted arguments; the remaining constructor parameters come from the
         * injection graph.
         */
        fun create2(

            orchestrator: StateOrchestrator, homeViewModel: HomeViewModel
        ): HomeStateViewModel
    }

    companion object {
        private val ITEM_COMPARATOR = BannerPriorityComparator()
    }

    // Lower values are displayed first.
    private object ItemTypes {
        /**
         * The when is used as a value and has no else branch, so every BannerType subtype must be
         * given an index here for it to compile.
         */
        fun indexOf(type: HomeBannerUiModel.BannerType) = ITEM_COMPARATOR.run {
            when (type) {
                is HomeBannerUiModel.BannerType.OnGoingBookingWithTaxi -> 1
                is HomeBannerUiModel.BannerType.OnGoingBookings -> 2
                is HomeBannerUiModel.BannerType.NetworkUnavailable -> 3
                is HomeBannerUiModel.BannerType.ImpreciseGeolocation -> 4
            }
        }
    }
}
