/*
 * Drives the home screen by merging the signed-in user, booking counts, credit card and
 * tip-warning data, and the search panel state into one UI state through the mapper. It also
 * publishes banner actions, one-shot tutorial events and a pickup address taken from a deep link.
 * The init block starts long-lived collectors on the view model scope. Each collector updates its
 * own slice of state and re-renders by passing all four current values to toUiState. When the view
 * reports it is displayed, bookings are fetched: the first load may redirect to order tracking or
 * to upcoming bookings, while later loads only refresh banners and ratable-booking prompts.
 */
package fr.quarevan.app.ui.module.home

import account.update.ObserveUsersUseCase
import app.address5.AddressSearchUseCase
import app.address5.GetAddressUseCase
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import app.home2.HomeBannerAction
import app.home2.HomeBannerUiModel
import app.home2.ResourceHolder
import app.navigation2.BaseNavigationViewModel
import app.booking.FindRatableBookingUseCase
import app.booking.GetBookingInfoUseCase
import app.booking.GetBookingsUseCase
import app.booking.ObserveBookingsUseCase
import app.booking.OnGoingBookingsUseCase
import app.booking.RedirectUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import event.Event
import ui.destination.RoutePoint
import fr.quarevan.app.R
import fr.quarevan.app.ui.base.deeplink.DeepLink
import fr.quarevan.app.ui.module.booking.bookings.BookingsArgs
import fr.quarevan.app.ui.module.booking.bookings.BookingsMode
import fr.quarevan.app.ui.module.ordertracking.OrderTrackingArgs
import app.home.ActionHomeToOrderTracking
import app.home.BookingStep
import app.home.HomeToBookingsAction
import app.home.collectNavigation
import androidx.lifecycle.asFlow
import app.booking2.ConnectionState
import app.home.HomeToBookingRatableAction
import app.tasks2.getResultOrThrow
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import fr.quarevan.app.ui.module.booking.rating.bookingratable.BookingRatableArgs
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import app.location.LocationSource
import app.logging.Logger2
import loyalty.HasAlreadySeenLoyaltyAnimationInteractor
import loyalty.ShouldShowLoyaltyAlertInteractor
import app.booking2.Booking
import app.booking2.Favorite
import app.booking2.User
import booking.viewmodel.BookingsNavigationViewModel
import booking.viewmodel.ForwardMessageLambda
import app.ui.navigation2.NoOpResultHandler
import app.ui.navigation2.ResultHandler
import app.searchaddress.SearchAddressResultViewModel
import navigation.DorleNexState
import tip.GetCreditCardInfoUseCase
import tip.ShouldShowTipWarningUseCase
import app.tutorial.GetSelectedSectionUseCase
import app.tutorial.ShouldShowTutorialUseCase
import app.usecase.onSuccessSuspend

/**
 * Use cases are injected. The deep link command, shared navigation view model, search address view
 * model and saved state handle are supplied per instance through the assisted factory below.
 */
class HomeViewModel @AssistedInject constructor(
    private val requireLoginStateFlowInteractor: ObserveUsersUseCase,
    private val getAllBookings: GetBookingsUseCase,
    private val getBookingDetailInteractor: GetBookingInfoUseCase,
    private val logger: Logger2,
    private val shouldRedirectToOnGoingBooking: RedirectUseCase,
    private val getRatableBooking: FindRatableBookingUseCase,
    private val getUserCurrentCreditCard: GetCreditCardInfoUseCase,
    private val observeBookingCountInteractor: ObserveBookingsUseCase,
    private val shouldShowCreditCardWarning: ShouldShowTipWarningUseCase,
    private val hasAlreadySeenLoyaltyAnimation: HasAlreadySeenLoyaltyAnimationInteractor,
    private val shouldDisplayOnGoingBookingMessage: OnGoingBookingsUseCase,
    private val shouldShowLoyaltyAlert: ShouldShowLoyaltyAlertInteractor,
    internal val shouldShowTutorial: ShouldShowTutorialUseCase,
    private val searchAddressesFromQuery: AddressSearchUseCase,
    private val getAddressDetailFromPrediction: GetAddressUseCase,
    private val geoLocator: LocationSource,
    private val uiMapper: HomeUiStateMapper,
    private val bannerUiMapper: ResourceHolder,
    internal val requireStartupTutorialFlowInteractor: GetSelectedSectionUseCase,
    @Assisted private val searchAddressViewModel: SearchAddressResultViewModel,
    @Assisted("deepLink") private val deepLinkCommand: DeepLink.Command?,
    @Assisted("sharedViewModel") internal val navigationSharedViewModel: BookingsNavigationViewModel,
    @Assisted private val savedStateHandle: SavedStateHandle,
) : BaseNavigationViewModel<HomeEvent, DorleNexState>(logger) {

    // The named @Assisted qualifiers here must match the constructor's exactly, or Dagger cannot
    // pair the factory parameters with the constructor parameters.
    @AssistedFactory
    interface HomeViewModelFactory {
        fun create(
            @Assisted("deepLink") deepLinkCommand: DeepLink.Command?,
            @Assisted("sharedViewModel") navigationSharedViewModel: BookingsNavigationViewModel,
            searchAddressViewModel: SearchAddressResultViewModel,
            savedStateHandle: SavedStateHandle,
        ): HomeViewModel
    }

    // Holds the connected user, or null otherwise. Every toUiState call reads it, and
    // onHomeStateUpdated skips search panel updates while it is null.
    private var bookingInfo: User? = null
    // Null means no explicit panel state. It becomes Hidden when a pickup address is chosen, and
    // Visible or null through updateState.
    private var searchPanelState: SearchPanelState? = null
    // Holds the last step reported by onHomeStateUpdated. It is compared with the incoming step
    // before being overwritten.
    private var bookingStep: BookingStep? = null
    // Cancelled and replaced on each display, so only the latest booking fetch goes on to redirect
    // or show banners.
    private var trackingJob: Job? = null
    private var bannerJob: Job? = null
    // Stays true until a successful booking fetch has passed through handleBookings. A failed
    // fetch returns early and leaves it true, so the redirect check runs again on the next
    // display.
    private var isFirstLoad: Boolean = true
    // Set from IsHomeCurrentDestination. It gates both the loyalty alert and the ratable-booking
    // navigation.
    private var isBottomSheetExpanded: Boolean = true
    // Restored from saved state so badge counts survive process recreation. The key must match the
    // one written in the booking count collector.
    private var badgeState: BadgeState? = savedStateHandle.get<BadgeState>("badge_state")
    // Starts with no card response and the warning hidden until updateCreditCardState has run.
    private var creditCardState: CreditCardState = CreditCardState()

    // Property initializers run top to bottom, so this first state is built from the declarations
    // above: null user, restored badge, null panel and the default card state.
    private val mutableUiState: MutableLiveData<AddressUiMapper> =
        MutableLiveData(uiMapper.toUiState(bookingInfo, badgeState, searchPanelState, creditCardState))

    // Each banner refresh posts HideBookingBanners before any display request, so observers see
    // the clear first.
    private val mutableBannerEvents: MutableLiveData<HomeBannerAction.VisibilityAction> = MutableLiveData()
    val bannerEvents: LiveData<HomeBannerAction.VisibilityAction> = mutableBannerEvents

    private val mutableEvents: MutableLiveData<Event<Unit>> = MutableLiveData()
    private val mutableDeepLinkResult: MutableLiveData<CommandDeeplinkAddressResult> = MutableLiveData()

    val uiState: LiveData<AddressUiMapper> = mutableUiState
    // Being a function, this reads searchResultHandler at call time, after construction has
    // initialized the property declared below it.
    override fun getNavigator(): ResultHandler = searchResultHandler

    /**
     * An address chosen on the address search comes back as home's pick-up or drop-off; any other
     * answer (the trip date sheet's) goes to home's sheets through the shared navigation view model.
     */
    private val searchResultHandler = object : ResultHandler {
        // Results are routed by type: pickup and drop-off addresses become separate events on the
        // search address view model, while anything else is launched as a forwarded message.
        override fun onResult(result: Any?) {
            when (result) {
                is RoutePoint.PickUp -> searchAddressViewModel.addressEvent.value = Event(result.address)
                is RoutePoint.DropOff -> searchAddressViewModel.selectionEvent.value = Event(result.address)
                // Null results are ignored.
                null -> Unit
                else -> viewModelScope.launch(block = ForwardMessageLambda(navigationSharedViewModel, result))
            }
        }
    }
    val events: LiveData<Event<Unit>> = mutableEvents
    val deepLinkResult: LiveData<CommandDeeplinkAddressResult> = mutableDeepLinkResult

    // Each collector gets its own coroutine so one suspended flow does not block the others. All
    // of them end with viewModelScope.
    init {
        viewModelScope.launch {
            collectNavigation()
        }
        viewModelScope.launch {
            // A failed use case makes getResultOrThrow throw inside this coroutine. Any state
            // other than Connected clears the user.
            requireLoginStateFlowInteractor.executeSafely(Unit).getResultOrThrow().collect { user ->
                bookingInfo = (user as? ConnectionState.Connected)?.user
                // Each user emission re-fetches the card and tip flag, which also re-renders the
                // UI.
                updateCreditCardState()
            }
        }
        viewModelScope.launch {
            // The emitted value is ignored; each emission becomes one Event.
            requireStartupTutorialFlowInteractor.executeSafely(Unit).getResultOrThrow().collect {
                mutableEvents.value = Event(Unit)
            }
        }
        viewModelScope.launch {
            observeBookingCountInteractor.executeSafely(Unit).getResultOrThrow().collect { count ->
                badgeState = BadgeState(
                    upcomingBookingCount = count.upcomingBookingCount,
                    ratableBookingCount = count.ratableBookingCount
                )
                // The new counts are persisted before rendering, so a recreated view model starts
                // from the latest values.
                savedStateHandle["badge_state"] = badgeState
                mutableUiState.value = uiMapper.toUiState(bookingInfo, badgeState, searchPanelState, creditCardState)
            }
        }
        viewModelScope.launch {
            // Only pickup selections arrive here, as the result handler shows, and each one hides
            // the search panel.
            searchAddressViewModel.addressEvent.asFlow().collect {
                searchPanelState = SearchPanelState.Hidden
                mutableUiState.value = uiMapper.toUiState(bookingInfo, badgeState, searchPanelState, creditCardState)
            }
        }

        // A deep link with a non-blank pickup is resolved to an address (never as drop-off)
        val pickupCity = deepLinkCommand?.takeIf { it.departure?.isNotBlank() == true }?.departure
        // takeIf drops both null and blank departures, so "" or "  " starts no search.
        if (pickupCity != null) {
            viewModelScope.launch {
                // Searches with a fresh session token and keeps the first prediction result,
                // skipping other result kinds. A failure or an empty list ends silently.
                val prediction = searchAddressesFromQuery
                    .executeSafely(AddressSearchUseCase.Request(pickupCity, null, AutocompleteSessionToken.newInstance()))
                    .rightOrNull()
                    ?.addresses?.filterIsInstance<AddressSearchUseCase.Response.SearchResult.PredictionSearchResult>()
                    ?.firstOrNull() ?: return@launch
                // Resolves the prediction's place id into a full address. A failure here also
                // publishes nothing.
                val address = getAddressDetailFromPrediction
                    .executeSafely(GetAddressUseCase.Request(prediction.address.getPlaceId2()))
                    .rightOrNull() ?: return@launch
                // Deep-link addresses are always published as pickup.
                mutableDeepLinkResult.value = CommandDeeplinkAddressResult(Favorite.SimpleAddress(address.address), isDropOff = false)
            }
        }
    }

    // The card and the tip flag are fetched one after the other. A failed card call yields a null
    // response rather than stopping. The LiveData value is set directly, which relies on the main
    // dispatcher that viewModelScope uses.
    private suspend fun updateCreditCardState() {
        val response = getUserCurrentCreditCard.executeSafely(Unit).rightOrNull()
        creditCardState = CreditCardState(response, shouldShowCreditCardTip())
        mutableUiState.value = uiMapper.toUiState(bookingInfo, badgeState, searchPanelState, creditCardState)
    }

    private suspend fun shouldShowLoyaltyAnimation(): Boolean {
        val hasAlreadySeenLoyaltyAnimation = hasAlreadySeenLoyaltyAnimation.executeSafely(
            HasAlreadySeenLoyaltyAnimationInteractor.Request.Get
        ).rightOrNull()
        return hasAlreadySeenLoyaltyAnimation?.shouldShow ?: false
    }

    /**
     * On first load, redirects to an ongoing or upcoming booking when required; otherwise shows the banners.
     */
    private suspend fun handleBookings(bookings: List<Booking>) {
        // After the first load, redirects are never considered again; only banners refresh.
        if (!isFirstLoad) {
            emitBannerEvent(bookings)
            return
        }
        // A failed redirect check returns without showing banners.
        val response = shouldRedirectToOnGoingBooking
            .executeSafely(RedirectUseCase.Request(bookings))
            .rightOrNull() ?: return
        when (response) {
            is RedirectUseCase.RedirectResult.RedirectToOrderTracking ->
                navigate(ActionHomeToOrderTracking(OrderTrackingArgs(response.bookingId)), null)

            RedirectUseCase.RedirectResult.RedirectUpComingBookings ->
                navigate(HomeToBookingsAction(BookingsArgs(BookingsMode.UpComing)), null)

            RedirectUseCase.RedirectResult.NoRedirection -> emitBannerEvent(bookings)
        }
    }

    // Each UI event maps to one handler. LoginRequested navigates straight away, without checking
    // the user.
    fun onAction(action: HomeEvent) {
        when (action) {
            is HomeEvent.ViewIsDisplayed -> onViewIsDisplayed()
            is HomeEvent.OnDismissCreditCardWarningBanner -> refreshCreditCardState()
            is HomeEvent.OnLoyaltyBanner -> onLoyaltyBannerClicked()
            is HomeEvent.HomeStateUpdated -> onHomeStateUpdated(action.homeUiState)
            is HomeEvent.IsHomeCurrentDestination -> updateSheetState(action.isHomeCurrentDestination)
            is HomeEvent.LoginRequested -> navigate(ActionOnlyNavDirections(R.id.action_home_to_login), null)
        }
    }

    // The warning is hidden locally at once, and the dismissal is then stored through a Set
    // request in the background. The UI does not wait for that write.
    fun refreshCreditCardState() {
        creditCardState = creditCardState.copy(shouldShowCreditCardWarning = false)
        mutableUiState.value = uiMapper.toUiState(bookingInfo, badgeState, searchPanelState, creditCardState)
        val request = ShouldShowTipWarningUseCase.ShouldShowTipWarningRequest.Set()
        viewModelScope.launch {
            shouldShowCreditCardWarning.executeSafely(request)
        }
    }

    private fun onViewIsDisplayed() {
        trackingJob?.cancel()
        trackingJob = viewModelScope.launch {
            // Each booking detail is reduced to its booking. A failure returns before isFirstLoad
            // is cleared.
            val bookings = getAllBookings.executeSafely(GetBookingsUseCase.Request).rightOrNull()
                ?.bookings?.map { it.bookingDetail.booking } ?: return@launch
            handleBookings(bookings)
            // This is cleared only after handleBookings returns, so the first load's redirect
            // decision happens once per successful fetch.
            isFirstLoad = false

            // The loyalty alert opens only when it should show and home is the current destination.
            shouldShowLoyaltyAlert.executeSafely(Unit).onSuccessSuspend { response ->
                if (response.shouldShow && isBottomSheetExpanded) {
                    // This runs after the redirect or banner handling for the same fetch.
                    navigate(ActionOnlyNavDirections(R.id.action_homeFragment_to_loyaltyAlertFragment), null)
                }
            }
        }
    }

    private fun updateSheetState(isBottomSheetVisible: Boolean) {
        isBottomSheetExpanded = isBottomSheetVisible
    }

    // Worked cases: previous RECAP and new PRE_ORDER gives Visible(shouldAnimate = true); any
    // other previous step and new PRE_ORDER sets the panel to null; any non-PRE_ORDER step gives
    // Visible(shouldAnimate = false).
    private fun onHomeStateUpdated(homeUiState: BookingStep) {
        if (bookingInfo != null) {
            val isPreOrder = homeUiState == BookingStep.PRE_ORDER
            val isFromRecapStateForPreorder = homeUiState == BookingStep.PRE_ORDER
                    && bookingStep != BookingStep.RECAP

            viewModelScope.launch {
                updateState(
                    shouldAnimate = isPreOrder,
                    shouldOpenFromNone = isFromRecapStateForPreorder,
                )
            }
        }

        // Reaching RECAP dismisses the warning and stores that choice, whether or not a user is
        // connected.
        if (homeUiState == BookingStep.RECAP)  {
            refreshCreditCardState()
        }

        // This is stored last so the comparisons above still see the previous step.
        bookingStep = homeUiState
    }

    private fun updateState(
        shouldAnimate: Boolean,
        shouldOpenFromNone: Boolean) {
        // shouldOpenFromNone is checked first, so it wins even when shouldAnimate is also true.
        searchPanelState = when {
            shouldOpenFromNone -> null
            shouldAnimate -> SearchPanelState.Visible(shouldAnimate = true)
            else -> SearchPanelState.Visible(
                shouldAnimate = false
            )
        }

        mutableUiState.value = uiMapper.toUiState(
            bookingInfo,
            badgeState,
            searchPanelState,
            creditCardState
        )
    }

    // The ratable-booking check runs in its own coroutine, so banner computation does not wait for
    // it. Navigation happens only while the sheet is expanded.
    suspend fun emitBannerEvent(bookings: List<Booking>) {
        viewModelScope.launch {
            getRatableBooking.executeSafely(FindRatableBookingUseCase.Request(bookings))
                .rightOrNull()
                ?.let { response ->
                    if (response is FindRatableBookingUseCase.FindRatableBookingResult.RatableBooking && isBottomSheetExpanded)
                        navigate(HomeToBookingRatableAction(BookingRatableArgs(response.booking.id)), null)
                }
        }
        val bookingMessageData =
            shouldDisplayOnGoingBookingMessage.executeSafely(OnGoingBookingsUseCase.Request(bookings))
                .rightOrNull()

        // A failed message call posts nothing and leaves earlier banners untouched.
        bookingMessageData?.let { response ->
            val bannerUiModel = when (response) {
                is OnGoingBookingsUseCase.OnGoingBookingsResult.OnGoingWithTaxiBooking -> HomeBannerUiModel(
                    message = response.message,
                    contentDescription = bannerUiMapper.resources.getString(
                        R.string.need_help_ad_cd, response.message
                    ),
                    badge = response.count.toString(),
                    type = HomeBannerUiModel.BannerType.OnGoingBookingWithTaxi(response.bookingId),
                    isClickable = true
                )

                is OnGoingBookingsUseCase.OnGoingBookingsResult.OnGoingBooking -> HomeBannerUiModel(
                    message = response.message,
                    contentDescription = bannerUiMapper.resources.getString(
                        R.string.need_help_ad_cd, response.message
                    ),
                    badge = response.count.toString(),
                    type = HomeBannerUiModel.BannerType.OnGoingBookings,
                    isClickable = true
                )

                else -> null
            }

            // Hiding first clears a stale banner even when the result matches neither ongoing
            // case.
            mutableBannerEvents.value = HomeBannerAction.VisibilityAction.HideBookingBanners

            bannerUiModel?.let {
                mutableBannerEvents.value = HomeBannerAction.VisibilityAction.RequireDisplayBanner(it)
            }
        }
    }

    // When the stored flag cannot be read, this defaults to true, so the warning shows.
    suspend fun shouldShowCreditCardTip(): Boolean {
        val shouldShowState =
            shouldShowCreditCardWarning.executeSafely(ShouldShowTipWarningUseCase.ShouldShowTipWarningRequest.Get)
                .rightOrNull()
        return shouldShowState?.shouldShow ?: true
    }

    private fun onLoyaltyBannerClicked() {
        // This navigates through the shared view model rather than this view model's own navigate.
        navigationSharedViewModel.navigate(ActionOnlyNavDirections(2131361893))
    }

    // Combines the latest card lookup with whether the tip warning should show;
    // refreshCreditCardState copies it with the warning turned off.
    data class CreditCardState(
        val getCurrentCreditCardResponse: GetCreditCardInfoUseCase.Response? = null,
        val shouldShowCreditCardWarning: Boolean = false
    )


    // Carries the deep-link address to the view together with its route role.
    data class CommandDeeplinkAddressResult(
        val address: Favorite,
        val isDropOff: Boolean
    )

    // Parcelable so the saved state handle can store it under "badge_state".
    @Parcelize
    data class BadgeState(
        val upcomingBookingCount: Int,
        val ratableBookingCount: Int,
    ): Parcelable

    // Hidden follows a pickup choice; Visible carries whether the panel should animate in.
    sealed class SearchPanelState {
        data object Hidden : SearchPanelState()

        data class Visible(val shouldAnimate: Boolean) : SearchPanelState()
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
