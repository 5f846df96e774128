/*
 * Drives a screen where a rider links a ride to a taxi by entering or detecting its cab code,
 * under different order rules for two app brands. On creation it loads the user, card, terms
 * version, night-cab status and referent into one immutable State, then keeps a detected-beacon
 * count current. Every later change replaces State with a copy and, when the view must change,
 * maps it through uiMapper into uiState. UI actions arrive through onAction, which validates
 * fields, navigates to the payment, service-level, country or bookings screens, and on submit
 * builds a brand-specific order request. The outcome of that request, and of any card
 * authentication, is reported through LiveData events for errors, the referent email text and card
 * authentication.
 */
package fr.quarevan.app.ui.module.g7connect

import app.account.AnalyticsParams
import app.account.NetworkMonitor
import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.navigation2.BaseNavigationViewModel
import app.booking.GetBookingInfoUseCase
import brand.AppBrand
import card.creditCardOf
import ixdelix.AuthSource as CardAuthenticationRequest
import ixdelix.IxdeLixResult
import app.nav.ActionG7ConnectToBookings
import app.nav.ActionG7ConnectToPaymentCard
import app.nav.ActionG7ConnectToPaymentChoice
import app.nav.ActionG7ConnectToPickCountry
import app.nav.ActionG7ConnectToServiceLevel
import connect.DropdownState
import app.errors2.ErrorMessageMapper
import app.errors2.GenericErrorUiModel
import event.Event
import app.ui2.FieldValidator
import app.ui2.FieldValidator.FieldKind
import app.ui2.FieldValidator.ValidationError
import app.ui2.ItemLabelMapper
import fr.quarevan.app.R
import fr.quarevan.app.ui.module.booking.bookings.BookingsArgs
import fr.quarevan.app.ui.module.booking.bookings.BookingsMode
import fr.quarevan.app.ui.module.common.country.PickCountryScreenArguments
import fr.quarevan.app.ui.module.g7connect.servicelevel.G7ConnectServiceLevel
import fr.quarevan.app.ui.module.g7connect.servicelevel.G7ConnectServiceLevelArgs
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.paymentchoice.PaymentChoiceArgs
import fr.quarevan.app.ui.module.paymentcard.PaymentCardLaunchContext
import fr.quarevan.app.ui.module.paymentcard.PaymentCardNavArgs
import app.di.providers6.GetNightCabStatusUseCase
import app.di.providers6.GetRefreshCounterUseCase
import g7connect.OrderWithG7ConnectInteractor
import app.di.providers6.RefreshG7ConnectUseCase
import app.usecase.executeIn as executeAsync
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import livedata.postEvent
import app.logging.Logger2
import app.booking2.Booking
import app.booking2.ConnectOrder
import app.booking2.Coordinates
import app.booking2.CreditCard
import app.booking2.Referent
import app.booking2.SemanticVersion
import app.booking2.Tag
import app.booking2.User
import app.booking2.VersionParser.parse as parseSemanticVersion
import app.ui.navigation2.ScreenNavigator
import androidx.navigation.ActionOnlyNavDirections
import tip.GetCreditCardInfoUseCase
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber
import referent.ReferentUiMapper
import navigation.DorleNexState
import navigation.IntentLauncher.NavigateToEmailParam
import util.simpleNameOf as logTag
import app.adaptation.TaxiAdaptationChecker
import app.terms.GetVersionUseCase
import app.util.join
import account.update.CurrentUserUseCase
import account.update.GetReferentUseCase
import account.update.ReferenceLabelUseCase
import java.util.UUID
import app.core.BaseError
import app.core.PaymentIxdeLixError

/**
 * Holds the screen State and publishes its UI model and events; all screen navigation goes through
 * the inherited navigate call.
 */
class G7ConnectViewModel(
    internal val appBrand: AppBrand,
    internal val resources: Resources,
    private val getCurrentUser: CurrentUserUseCase,
    private val getTermsOfUseVersion: GetVersionUseCase,
    private val getG7ConnectInfo: GetNightCabStatusUseCase,
    private val logger: Logger2,
    private val markG7ConnectTutorialAsShown: RefreshG7ConnectUseCase,

    private val getG7ConnectDriveCodeFromBeacons: DropdownState,
    private val validateReferenceLabelInteractor: ReferenceLabelUseCase,
    private val getBookingDetailInteractor: GetBookingInfoUseCase,
    private val orderWithG7Connect: OrderWithG7ConnectInteractor,
    private val getUserCurrentCreditCard: GetCreditCardInfoUseCase,
    private val getUserReferent: GetReferentUseCase,
    private val isTaxiSpecialNeedsAdapted: TaxiAdaptationChecker,
    internal val uiMapper: G7ConnectUiModelMapper,
    private val referentUiMapper: ReferentUiMapper,

    private val monitor: NetworkMonitor,
    private val genericErrorUiMapper: ErrorMessageMapper,
    private val formValidator: FieldValidator,
    private val formErrorMapper: ItemLabelMapper,
    private val getCurrentlyDetectedAmountOfBeacons: GetRefreshCounterUseCase,

    private val startTime: Long,

    ) : BaseNavigationViewModel<G7ConnectEvent, DorleNexState>(logger) {

    /**
     * @param user User on connect
     * @param userCurrentCreditCard  User credit card
     * @param creditCardCurrentState Current status of User credit card
     * @param termsOfUseVersion Terms of use
     * @property userLocation Here we've current user location
     * @param beaconReadCode The code read by beacons
     * @param canModifyCode If cab code must be editable
     */
    data class State(
        val connectionUUID: UUID? = null,
        val user: User? = null,
        val userCurrentCreditCard: CreditCard? = null,
        val creditCardCurrentState: CreditCard.CardStatus? = null,
        val termsOfUseVersion: SemanticVersion? = null,

        val referent: Referent? = null,
        val isNightCabEnabled: Boolean = false,

        val validatedReference: ConnectOrder.ConnectParameters.AboParameters.Reference? = null,

        val userLocation: Coordinates? = null,
        val beaconReadCode: String? = null,
        val canModifyCode: Boolean = true,
        val validatedFields: Map<FieldKind, Boolean> = mapOf(
            FieldKind.PhoneFieldKind.AboPhone to true,
            FieldKind.TextFieldKind.Reference to true,
            FieldKind.TextFieldKind.CabCode to false,
        ),
        val fieldsError: Map<FieldKind, String?> = mapOf(
            FieldKind.PhoneFieldKind.AboPhone to null,
            FieldKind.TextFieldKind.Reference to null,
            FieldKind.TextFieldKind.CabCode to null,
        ),
        val isBluetoothEnabled: Boolean = false,
        val isManualCode: Boolean = false,
        val detectedBeacons: Int = 0,
        val paymentType: Tag? = null,
        val serviceLevel: G7ConnectServiceLevel? = null,
        val phoneNumber: PhoneNumber? = null,
        val regionCode: String? = null,
    ) {

        /**
         * Bluetooth is offered only for the ACCESS service level; an unset level counts as no
         * Bluetooth.
         */
        fun canUseBluetooth() = when (serviceLevel) {
            G7ConnectServiceLevel.ACCESS -> true
            G7ConnectServiceLevel.VAN, G7ConnectServiceLevel.OTHER, null -> false
        }

        /**
         * Decides whether submit can place an order for this brand. For example, GP with ACCESS,
         * no card and a SubscriptionLabel payment type gives true. ABO needs an on-board payment
         * label, and every other brand gives false.
         */
        fun canOrder(appBrand: AppBrand): Boolean = when (appBrand) {
            AppBrand.GP -> {
                // Only a subscription label counts here; an on-board label or no payment type is
                // treated as none.
                val hasSubscriptionLabel = when (this.paymentType) {
                    is Tag.SubscriptionLabel -> true
                    is Tag.OnBoardLabel, null -> false
                }
                // ACCESS, or no level chosen yet, accepts either a loaded card status with a card
                // present or a subscription label.
                when (serviceLevel) {
                    G7ConnectServiceLevel.ACCESS, null ->
                        (creditCardCurrentState is CreditCard.CardStatus.CreditCardStateLoaded && userCurrentCreditCard != null) || hasSubscriptionLabel

                    // VAN and OTHER accept only a loaded card status with a card present; a
                    // subscription label is not enough.
                    G7ConnectServiceLevel.VAN, G7ConnectServiceLevel.OTHER ->
                        creditCardCurrentState is CreditCard.CardStatus.CreditCardStateLoaded && userCurrentCreditCard != null
                }
            }
            AppBrand.ABO -> this.paymentType is Tag.OnBoardLabel
            else -> false
        }
    }

    /**
     * State is always replaced with copies, never mutated in place. Some replacements, such as
     * location, beacon count, the Bluetooth flag and the manual-code flag, reach stateFlow only
     * when a later update maps the whole state.
     */
    internal var state: State = State()

    /**
     * Seeded from the default State, so collectors get a model before the loads in init finish.
     */
    internal val stateFlow: MutableStateFlow<G7ConnectUiModel> = MutableStateFlow(
        uiMapper.toUiModel(state),
    )

    val uiState: StateFlow<G7ConnectUiModel> = stateFlow.asStateFlow()

    private val errorMessageEvent = MutableLiveData<Event<String>>()
    val errorMessageLiveData: LiveData<Event<String>> = errorMessageEvent

    private val emailErrorEvent = MutableLiveData<Event<GenericErrorUiModel>>()
    val emailErrorLiveData: LiveData<Event<GenericErrorUiModel>> = emailErrorEvent

    private val referentEmailEvent = MutableLiveData<Event<String>>()
    val referentEmailLiveData: LiveData<Event<String>> = referentEmailEvent

    private val tutorialEvent = MutableLiveData<Event<Unit>>()
    val tutorialLiveData: LiveData<Event<Unit>> = tutorialEvent

    private val taxiConnectedEvent = MutableLiveData<Event<CardAuthenticationRequest>>()
    val taxiConnectedLiveData: LiveData<Event<CardAuthenticationRequest>> = taxiConnectedEvent

    /**
     * Loading and submit flags are plain Booleans, so LiveData replays the latest value to new
     * observers. Loading starts false and submit starts enabled.
     */
    private val loadingEvent = MutableLiveData(false)
    val loadingLiveData: LiveData<Boolean> = loadingEvent

    private val canSubmitEvent = MutableLiveData(true)
    val canSubmitLiveData: LiveData<Boolean> = canSubmitEvent

    private val driveCodeEvent = MutableLiveData<Event<G7ConnectUiModel.FieldErrorUiModel>>()
    val driveCodeLiveData: LiveData<Event<G7ConnectUiModel.FieldErrorUiModel>> = driveCodeEvent

    private val closeEvent = MutableLiveData<Event<Unit>>()
    val closeLiveData: LiveData<Event<Unit>> = closeEvent

    private val referentNavigationEvent = MutableLiveData<Event<NavigateToEmailParam>>()
    val referentNavigationLiveData: LiveData<Event<NavigateToEmailParam>> = referentNavigationEvent

    private val snackbarEvent = MutableLiveData<Event<String>>()
    val snackbarLiveData: LiveData<Event<String>> = snackbarEvent

    /**
     * Holds the running taxi adaptation check, so a new submit-time validation cancels the
     * previous one.
     */
    private var codeValidationJob: Job? = null

    private var updateJob: Job? = null // Keep references to be able to cancel
    /**
     * Cancelled before each new phone validation, so only the latest phone entry is judged.
     */
    internal var referenceJob: Job? = null // Keep references to be able to cancel
    /**
     * Replaced in navigateToPayment, so repeated taps leave only the latest navigation coroutine
     * running.
     */
    private var paymentJob: Job? = null // Keep references to be able to cancel
    private var beaconJob: Job? = null

    init {
        // All five loads start before the first await, so they can overlap. A failed load yields
        // null through getOrNull and leaves that State field unset instead of stopping the screen.
        viewModelScope.launch {
            // Fetch: user, credit card info, terms of use, g7Connect info & referent
            val currentUser = getCurrentUser.executeAsync(viewModelScope)
            val creditCardInfo = getUserCurrentCreditCard.executeAsync(viewModelScope)
            val termsOfUseVersion = getTermsOfUseVersion.executeAsync(viewModelScope)
            val g7ConnectInfo = getG7ConnectInfo.executeAsync(viewModelScope)
            val referent = getUserReferent.executeAsync(viewModelScope)
            // A fresh UUID per screen instance identifies this connection in every order request;
            // connectToTaxi builds no request until it is set here.
            val connectionUUID = UUID.randomUUID()

            val userCurrentCreditCardStatus = creditCardInfo.await().getOrNull()?.creditCardState
            val userCurrentCreditCard = creditCardInfo.await().getOrNull()?.creditCard

            val user = currentUser.await().getOrNull()?.user
            val version = termsOfUseVersion.await().getOrNull()?.version
            val nightCab = g7ConnectInfo.await().getOrNull()
            val referentRight = referent.await().getOrNull()?.referent

            if (user != null) {
                when (appBrand) {
                    AppBrand.GP -> Unit
                    AppBrand.ABO -> user.tags.forEach { _ -> }
                    else -> Unit
                }
            }

            // Pushes the loaded data to the view in one update, while serviceLevel, paymentType
            // and field validation keep their defaults. Night cab falls back to false when its
            // status failed to load.
            updateState(state, true) {
                it.copy(
                    connectionUUID = connectionUUID,
                    user = user,
                    userCurrentCreditCard = userCurrentCreditCard,
                    creditCardCurrentState = userCurrentCreditCardStatus,
                    termsOfUseVersion = version,
                    referent = referentRight,
                    isNightCabEnabled = nightCab?.isNightCabEnabled ?: false,
                )
            }

            // When the status asks for the tutorial, navigates to the same fixed destination as
            // MoreInfoEvent. It marks the tutorial as shown in a child coroutine, so that call
            // does not delay the collection below.
            if (nightCab != null && nightCab.showG7ConnectTutorial) {
                navigate(ActionOnlyNavDirections(2131361876), null)
                viewModelScope.launch {
                    markG7ConnectTutorialAsShown.execute(Unit)
                }
            }

            // Collecting does not return while the counter flow stays open, so this must remain
            // the last step of the init coroutine. The count only updates State for analytics and
            // is not pushed to the view.
            getCurrentlyDetectedAmountOfBeacons.counterFlow.collect {
                state = state.copy(detectedBeacons = it)
            }
        }
    }

    /**
     * Single entry point for screen events. Each branch updates State, launches a coroutine in
     * viewModelScope, navigates or posts an event.
     */
    fun onAction(action: G7ConnectEvent) {

        when (action) {
            is G7ConnectEvent.RefreshEvent -> {
                viewModelScope.launch {
                    refresh()
                }
            }

            is G7ConnectEvent.ExitFieldEvent -> {
                when (action.field) {
                    is FieldKind.TextFieldKind.Reference -> {
                        // Content that is not a String is passed on as null and judged by the
                        // validator.
                        val ref = action.fieldContent as? String
                        updateValidatedFields(
                            ArrayList(FieldValidator.validateText(ref, FieldKind.TextFieldKind.Reference)),
                            FieldKind.TextFieldKind.Reference
                        )
                    }
                    is FieldKind.TextFieldKind.CabCode -> {
                        // Leaving the cab code field validates with clickSubmit true, so a
                        // well-formed code also starts the taxi adaptation check.
                        val code = action.fieldContent as? String
                        validateCode(code, true)
                    }
                    is FieldKind.PhoneFieldKind.AboPhone -> {
                        // The phone is stored and shown at once. Validation runs afterwards in
                        // referenceJob, cancelling any pending one from an earlier exit.
                        val phoneAnswer = action.fieldContent as? PhoneNumber
                        state = state.copy(phoneNumber = phoneAnswer)
                        stateFlow.value = uiMapper.toUiModel(state)
                        referenceJob?.cancel()
                        referenceJob = viewModelScope.launch {
                            requestPhoneValidation(phoneAnswer)
                        }
                    }
                    else -> {}
                }
            }

            is G7ConnectEvent.AddCardEvent -> {
                navigate(
                    ActionG7ConnectToPaymentCard(
                        PaymentCardNavArgs(
                            false,
                            PaymentCardLaunchContext.G7_CONNECT
                        )
                    ),
                    null
                )
            }

            is G7ConnectEvent.ContactReferentEvent -> {
                // Reads state once, so user and referent come from the same snapshot. The email
                // navigation needs both a non-blank referent email and a loaded user; if either is
                // missing, it only logs a warning.
                val currentState = state
                val user = currentState.user
                val email = currentState.referent?.email
                if (email != null && !email.isBlank()) {
                    if (user == null) {
                        logger.warn(logTag(this), "Cannot navigate to referent, user is null")
                    } else {
                        val emailContent = referentUiMapper.map(user, email)
                        referentNavigationEvent.postValue(
                            Event(NavigateToEmailParam(email, emailContent.subject, emailContent.body))
                        )
                    }
                } else {
                    logger.warn(logTag(this), "Cannot navigate to referent, referent email is null or blank")
                }
            }

            is G7ConnectEvent.ShowUpcomingBookingsEvent -> {
                navigate(
                    ActionG7ConnectToBookings(
                        BookingsArgs(BookingsMode.UpComing)
                    ),
                    null
                )
            }

            is G7ConnectEvent.EditPaymentEvent -> {
                navigateToPayment()
            }

            is G7ConnectEvent.EditServiceLevelEvent -> {
                navigateToServiceLevel()
            }

            is G7ConnectEvent.PickCountryEvent -> {
                navigate(
                    ActionG7ConnectToPickCountry(
                        PickCountryScreenArguments(action.currentRegionCode, true)
                    ),
                    null
                )
            }

            is G7ConnectEvent.RegionCodeChangedEvent -> {
                state = state.copy(regionCode = action.regionCode)
                stateFlow.value = uiMapper.toUiModel(state)
            }

            is G7ConnectEvent.LocationUpdatedEvent -> {
                // Location is stored without a view update; connectToTaxi reads it for the order
                // request.
                state = state.copy(userLocation = action.location)
            }

            is G7ConnectEvent.MoreInfoEvent -> {
                navigate(ActionOnlyNavDirections(2131361876), null)
            }

            is G7ConnectEvent.CabCodeChangedEvent -> {
                // Typing validates with clickSubmit false, so no adaptation check starts and the
                // stored field state is left unchanged.
                validateCode(action.code, false)
            }

            is G7ConnectEvent.SubmitEvent -> {
                // No job is kept for submits, so each submit event starts its own connectToTaxi.
                viewModelScope.launch {
                    connectToTaxi(action)
                }
            }

            is G7ConnectEvent.UserFocusCabCodeEvent -> {
                // Focusing the code field cancels updateJob and marks the code as manual, which
                // trackValidateBooking later reports as mode "manual".
                updateJob?.cancel()
                updateJob = null
                state = state.copy(isManualCode = true)
            }

            is G7ConnectEvent.TermsMoreInfoEvent -> {
                navigate(ActionOnlyNavDirections(2131361881), null)
            }

            is G7ConnectEvent.PositiveConnectedTaxiEvent -> {
                // A positive answer leads to the tutorial event; anything else closes the screen.
                if (action.isPositive) {
                    tutorialEvent.postEvent(Unit)
                } else {
                    closeEvent.postEvent(Unit)
                }
            }

            is G7ConnectEvent.BluetoothEnabledEvent -> {
                // Both Bluetooth events simply re-read the adapter state, which only feeds
                // analytics.
                viewModelScope.launch { loadBluetoothState() }
            }

            is G7ConnectEvent.BluetoothPermissionsResultEvent -> {
                viewModelScope.launch { loadBluetoothState() }
            }

            is G7ConnectEvent.PaymentIxdeLixResultEvent -> when (val authentication =
                action.result) {
                is IxdeLixResult.Cancel -> {
                    // Nothing to do
                }

                is IxdeLixResult.Error -> errorMessageEvent.postEvent(
                    authentication.message
                )

                is IxdeLixResult.Success -> {
                    // Fetches the authenticated booking in the background for analytics. The
                    // referent email text is posted right away without waiting for that fetch.
                    viewModelScope.launch {
                        fetchDelayedBooking(authentication.bookingId)
                    }

                    val emailText = uiMapper.resources.getString(R.string.screenG7Connect_email)
                    referentEmailEvent.postEvent(
                        authentication.vehicleAttributes?.let {
                            emailText.join(
                                uiMapper.resources.getString(
                                    R.string.screenG7Connect_email_payed_ride_car_brand_format,
                                    it.brand,
                                    it.color
                                )
                            ).join(
                                uiMapper.resources.getString(
                                    R.string.screenG7Connect_email_payed_ride_car_plate_number_format,
                                    authentication.taxiPakId
                                )
                            )
                        } ?: emailText
                    )
                }


            }
        }
    }

    private suspend fun connectToTaxi(event: G7ConnectEvent.SubmitEvent) {
        // Loading is set before any check, so every path below must clear it again.
        loadingEvent.postValue(true)
        val currentState = state
        val request: OrderWithG7ConnectInteractor.Request? = when (uiMapper.appBrand) {
            AppBrand.GP -> {
                // The newer current version is sent only when the user's stored version is older
                // and acceptance was ticked this time; otherwise the user's own version is kept.
                // For example, user 1.2.0 and current 1.3.0 with acceptance gives "1.3.0", without
                // acceptance "1.2.0". If either version is missing, no request is built.
                val userVersion = currentState.user?.terms?.version?.let { parseSemanticVersion(it) }
                val currentVersion = currentState.termsOfUseVersion
                val termsVersion = if (userVersion != null && currentVersion != null) {
                    (if (userVersion.compareTo(currentVersion) < 0 && event.termsAccepted == true) currentVersion else userVersion).toVersionString()
                } else {
                    null
                }
                // The card id goes into the request only for an active card status; any other
                // status sends null.
                val userCreditCard = currentState.user?.let { creditCardOf(it) }
                val creditCardId =
                    if (currentState.creditCardCurrentState is CreditCard.CardStatus.CreditCardStateLoaded.ActiveCardStatus && userCreditCard != null) userCreditCard.id else null
                val connectionUUID = currentState.connectionUUID
                val code = event.code
                // GP requires the terms version, the connection id and a code; location and phone
                // may be null.
                if (termsVersion != null && connectionUUID != null && code != null) {
                    OrderWithG7ConnectInteractor.Request.Gp(
                        connectionUUID,
                        code,
                        currentState.userLocation,
                        currentState.phoneNumber,
                        currentState.canUseBluetooth(),
                        creditCardId,
                        currentState.isNightCabEnabled,
                        termsVersion
                    )
                } else {
                    null
                }
            }
            AppBrand.ABO -> {
                val connectionUUID = currentState.connectionUUID
                val code = event.code
                val reference = currentState.validatedReference
                // ABO also needs a reference already stored by validateReference.
                if (connectionUUID != null && code != null && reference != null) {
                    OrderWithG7ConnectInteractor.Request.Abo(
                        connectionUUID,
                        code,
                        currentState.userLocation,
                        currentState.phoneNumber,
                        currentState.canUseBluetooth(),
                        reference
                    )
                } else {
                    null
                }
            }
            else -> null
        }
        // An incomplete request ends the submit after clearing loading; no error event is posted.
        if (request == null) {
            loadingEvent.postValue(false)
            return
        }
        // The result is routed to the failure or success handler, each of which clears loading.
        orderWithG7Connect.execute(request).fold(::onConnectToTaxiFailed, ::onConnectToTaxiSuccess)
    }

    /**
     * Records the outcome of one field's validation. Only the first error becomes a label, which
     * is stored under the field and posted as a drive code event; an empty list clears the field's
     * error. Submit stays enabled only when every tracked field is valid, so Reference true,
     * AboPhone true and CabCode false disables it.
     */
    fun updateValidatedFields(
        errors: ArrayList<ValidationError>,
        field: FieldKind,
    ) {
        var error: String?
        val fieldErrors = state.fieldsError.toMutableMap()
        if (errors.isNotEmpty()) {
            errors.first().let {
                error = formErrorMapper.toLabel(it)
                driveCodeEvent.postEvent(
                    G7ConnectUiModel.FieldErrorUiModel(
                        field,
                        error,
                    )
                )
                fieldErrors[field] = error
            }
        } else {
            error = null
            fieldErrors[field] = error
        }

        val validatedFields = state.validatedFields.toMutableMap()
        // A field outside the three defaults is added to the map and from then on also counts
        // toward the submit check.
        validatedFields[field] = errors.isEmpty()

        this.state =
            state.copy(validatedFields = validatedFields, fieldsError = fieldErrors)

        stateFlow.value = uiMapper.toUiModel(state)

        canSubmitEvent.postValue(
            validatedFields.values.all { it }
        )
    }

    /**
     * Sends one VALIDATE_G7_CONNECT_BOOKING event built from the booking and a single state
     * snapshot. The destination key is present only when the booking has one.
     */
    fun trackValidateBooking(booking: Booking) {
        val currentState = state
        val params = LinkedHashMap<String, Any?>()
        params["booking"] = AnalyticsParams.booking(booking)
        params["pickup"] = AnalyticsParams.location(booking.departureBookingAddress)
        booking.destinationBookingAddress?.let {
            params["destination"] = AnalyticsParams.location(it)
        }
        params["deviceBluetoothAuthorized"] = currentState.isBluetoothEnabled
        params["userBluetoothAuthorized"] = false
        // Mode is "beacon" unless the user focused the code field at some point; nbBeacons is the
        // last count collected in init.
        params["mode"] = if (currentState.isManualCode) "manual" else "beacon"
        params["nbBeacons"] = currentState.detectedBeacons
        monitor.logEvent(NetworkMonitor.MonitorEvent.VALIDATE_G7_CONNECT_BOOKING, params)
    }

    /**
     * The ABO check sits inside the launched job, so an ABO call still cancels a pending
     * paymentJob but never shows the payment choice.
     */
    fun navigateToPayment() {
        paymentJob?.cancel()
        paymentJob = viewModelScope.launch {
            if (appBrand == AppBrand.ABO) return@launch
            val currentState = state
            // A default card entry, with its status, is passed only when the current card has an
            // id. Bluetooth payment follows the same ACCESS-only rule as the order request.
            val defaultCreditCard = currentState.userCurrentCreditCard?.id?.let {
                PaymentChoiceArgs.PaymentMethod.G7App(
                    it,
                    currentState.creditCardCurrentState,
                    null,
                    null
                )
            }
            val showBluetoothPayment = state.canUseBluetooth()

            navigate(
                ActionG7ConnectToPaymentChoice(
                    PaymentChoiceArgs(
                        defaultCreditCard,
                        false,
                        emptyList(),
                        showBluetoothPayment,
                        false,
                        PaymentChoiceArgs.PromoCodeContext.Disabled
                    )
                ),
                null
            )
        }
    }

    /** The service level and payment sheets' answers. */
    private val resultHandler = app.nav.G7ConnectResultHandler(this)

    /**
     * Gives the base class the handler that receives the service level and payment sheet answers.
     */
    override fun getNavigator(): app.ui.navigation2.ResultHandler = resultHandler

    fun navigateToServiceLevel() {
        // With no level chosen yet, the sheet opens on ACCESS.
        val navCurrentServiceLevel = state.serviceLevel ?: G7ConnectServiceLevel.ACCESS
        val navArgs = G7ConnectServiceLevelArgs(navCurrentServiceLevel)
        navigate(
            ActionG7ConnectToServiceLevel(navArgs),
            null
        )
    }

    /**
     * Update state
     * @param viewState current view state on ViewModel
     * @param updateView true if transformed UI State has to be updated
     * @param action to do on ViewState
     */
    fun updateState(
        viewState: State,
        updateView: Boolean = true,
        action: (State) -> State?,
    ) {
        // The update starts from the passed viewState, not a fresh read of state, so callers must
        // pass the current state or earlier changes are dropped. A null from action keeps
        // viewState as it is.
        val newState = action(viewState) ?: viewState
        this.state = newState

        if (updateView) stateFlow.value = uiMapper.toUiModel(newState)
    }

    /**
     * Checks the cab code length against CabCode.lengthRange, and a null code counts as invalid.
     * Only with clickSubmit and a valid code does it go further and start the adaptation check in
     * codeValidationJob, replacing any earlier check.
     */
    fun validateCode(code: String?, clickSubmit: Boolean) {
        val modelList = ArrayList<ValidationError>()

        // Code validation
        if (code != null) {
            if (code.length !in FieldKind.TextFieldKind.CabCode.lengthRange) {
                modelList.add(ValidationError.InvalidField)
            }
        } else {
            modelList.add(ValidationError.InvalidField)
        }

        if (clickSubmit && modelList.isEmpty() && code != null) {

            codeValidationJob?.cancel()
            codeValidationJob = viewModelScope.launch {
                loadingEvent.postValue(true)
                val isAdaptedResult = isTaxiSpecialNeedsAdapted.execute(
                    TaxiAdaptationChecker.Request(code)
                ).getOrNull()

                // Either answer locks the code field, and an adapted taxi also opens the service
                // level choice. A failed check yields null and leaves the code editable.
                val isAdapted = isAdaptedResult is TaxiAdaptationChecker.AdaptationResult.IsAdapted
                if (isAdapted || isAdaptedResult is TaxiAdaptationChecker.AdaptationResult.NotAdapted) {
                    state = state.copy(
                        canModifyCode = false,
                    )
                    stateFlow.value = uiMapper.toUiModel(state)
                    if (isAdapted) {
                        navigateToServiceLevel()
                    }
                }
                loadingEvent.postValue(false)
            }

            // Runs right after the launch without waiting for the check, so the cab code is marked
            // valid and its error cleared before the adaptation answer arrives.
            updateValidatedFields(
                modelList, FieldKind.TextFieldKind.CabCode
            )
        }
    }

    /**
     * Asks the interactor about the label and returns whether it is usable. Only a valid result
     * stores the reference that connectToTaxi needs for ABO. Invalid or missing references post an
     * error message, and a failed call returns false with no message.
     */
    suspend fun validateReference(label: String?): Boolean {
        return when (validateReferenceLabelInteractor.execute(ReferenceLabelUseCase.Request(label)).getOrNull()) {
            is ReferenceLabelUseCase.ReferenceResult.ValidReference -> {
                // A null label stores no reference even when judged valid.
                if (label != null) {
                    state = state.copy(
                        validatedReference = ConnectOrder.ConnectParameters.AboParameters.Reference(label)
                    )
                }
                true
            }

            is ReferenceLabelUseCase.ReferenceResult.InvalidReference -> {
                errorMessageEvent.postEvent(uiMapper.resources.getString(2132018657))
                false
            }

            is ReferenceLabelUseCase.ReferenceResult.MissingReference -> {
                errorMessageEvent.postEvent(uiMapper.resources.getString(2132018656))
                false
            }

            null -> false
        }
    }

    /**
     * Loads the user and the card again, as after the payment screens.
     */
    internal suspend fun refresh() {
        // Both loads start before either is awaited. A failed load writes null over the stored
        // user or card rather than keeping the previous value.
        val currentUser = getCurrentUser.executeAsync(viewModelScope)
        val creditCardInfo = getUserCurrentCreditCard.executeAsync(viewModelScope)
        val card = creditCardInfo.await().getOrNull()
        val user = currentUser.await().getOrNull()?.user
        updateState(state, true) {
            it.copy(user = user, userCurrentCreditCard = card?.creditCard, creditCardCurrentState = card?.creditCardState)
        }
    }

    /**
     * Called with both extra validator flags false; its errors flow through updateValidatedFields
     * like those of the other fields.
     */
    private fun requestPhoneValidation(phoneNumber: PhoneNumber?) {
        updateValidatedFields(
            ArrayList(FieldValidator.validatePhone(phoneNumber, FieldKind.PhoneFieldKind.AboPhone, false, false)),
            FieldKind.PhoneFieldKind.AboPhone
        )
    }

    @Suppress("DEPRECATION")
    private fun loadBluetoothState() {
        // No default adapter counts as Bluetooth disabled.
        state = state.copy(isBluetoothEnabled = android.bluetooth.BluetoothAdapter.getDefaultAdapter()?.isEnabled == true)
    }

    /**
     * The booking a card authentication completed is reported as the connected ride.
     */
    private suspend fun fetchDelayedBooking(bookingId: String) {
        // A failed booking fetch is ignored, so that ride is not tracked.
        getBookingDetailInteractor.execute(GetBookingInfoUseCase.Request(bookingId)).getOrNull()?.let {
            trackValidateBooking(it.bookingDetail.booking)
        }
    }

    /**
     * Clears loading, reports analytics, then posts the email text. The taxi's brand, colour and
     * plate are joined in only when the booking has a taxi.
     */
    private fun onConnectToTaxiSuccess(booking: Booking) {
        loadingEvent.postValue(false)
        trackValidateBooking(booking)
        val emailText = uiMapper.resources.getString(R.string.screenG7Connect_email)
        referentEmailEvent.postEvent(
            booking.taxi?.let {
                emailText.join(
                    uiMapper.resources.getString(R.string.screenG7Connect_email_payed_ride_car_brand_format, it.vehicleBrand, it.vehicleColor)
                ).join(
                    uiMapper.resources.getString(R.string.screenG7Connect_email_payed_ride_car_plate_number_format, it.vehiclePlateNumber)
                )
            } ?: emailText
        )
    }

    /**
     * A card that needs authentication opens its page; any other failure shows its message.
     */
    private fun onConnectToTaxiFailed(error: BaseError) {
        // Loading is cleared first in both branches, so the spinner stops whether the user goes on
        // to card authentication or sees the message.
        loadingEvent.postValue(false)
        val token = (error as? PaymentIxdeLixError)?.tokenToAuthenticateCard
        if (token != null) {
            taxiConnectedEvent.postEvent(CardAuthenticationRequest.G7Connect(token))
        } else {
            errorMessageEvent.postEvent(genericErrorUiMapper.toErrorUiModel(error).message)
        }
    }
}
