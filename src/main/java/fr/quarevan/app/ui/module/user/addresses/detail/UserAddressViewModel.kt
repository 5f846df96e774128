/*
 * Runs the screen that creates, edits or deletes one of the user's saved addresses, whose type is
 * favorite, home or work. A private State is the single source of truth. Each change normally goes
 * through updateState, which stores it in the SavedStateHandle and rebuilds the UserAddressUiModel
 * published on uiState. handleAction turns screen events into state changes, dialogs or coroutines
 * that call the load, save and delete use cases. Results come back as one-shot Events on messages,
 * navigationAction and userAddressSaved. On creation, init loads or restores the state, records
 * initialState so that unchanged saves can be skipped, and then listens for addresses picked in
 * the search view model.
 */
package fr.quarevan.app.ui.module.user.addresses.detail

import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import app.address.lambda.UserAddressFieldUiModel
import addresssearch.SearchViewModel
import app.navigation2.BaseNavigationViewModel
import app.booking2.AddressId
import app.booking2.AddressType
import app.booking2.Booking
import app.booking2.Place
import app.booking2.UserAddress
import androidx.navigation.ActionOnlyNavDirections
import app.errors2.ErrorMessageMapper
import event.Event
import app.ui2.FieldValidator
import app.ui2.FieldValidator.FieldKind.TextFieldKind as UserAddressField
import app.ui2.ItemLabelMapper
import fr.quarevan.app.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import app.logging.Logger2
import app.mapping.toDomain
import navigation.DorleNexState
import app.ui.navigation2.ResultHandler
import app.address.SelectedAddress
import app.streetnumber.AddressUiMapper as StreetNumberContext
import app.streetnumber.StreetNumberDecision
import app.streetnumber.StreetNumberViewModel
import app.address5.AddressByIdUseCase
import app.address5.DeleteAddress
import app.address5.HasAddressTypeUseCase
import app.address5.SaveAddressUseCase
import util.simpleNameOf

/**
 * The search view model is passed in per screen, and its picks feed onAddressSelected. The use
 * cases are the only route to stored addresses. Instances are built through Factory.create,
 * normally via viewModelFactoryWithArgs.
 */
class UserAddressViewModel(
    private val args: FavoriteAddressArgs,
    private val savedStateHandle: SavedStateHandle,
    private val addressSearchViewModel: SearchViewModel,
    private val logger: Logger2,
    private val uiMapper: AddressDetailViewItems,
    private val errorUiMapper: ErrorMessageMapper,
    private val addOrUpdateUserAddress: SaveAddressUseCase,
    private val deleteUserAddressInteractor: DeleteAddress,
    private val getUserAddress: AddressByIdUseCase,
    private val hasUserAddressOfTypeInteractor: HasAddressTypeUseCase,
    private val formValidator: FieldValidator,
    private val formErrorMapper: ItemLabelMapper,
    private val streetNumberHandler: StreetNumberViewModel
) : BaseNavigationViewModel<AddressDetailEvent, DorleNexState>(logger) {

    /**
     * Takes only the three per-screen values, so an implementation must supply every other
     * constructor dependency itself.
     */
    interface Factory {
        fun create(
            favoriteAddressArgs: FavoriteAddressArgs,
            savedStateHandle: SavedStateHandle,
            addressSearchViewModel: SearchViewModel
        ): UserAddressViewModel
    }

    /**
     * Snapshot that saveAddressIfChanged compares against to decide whether anything changed. It
     * is assigned only in the first init coroutine, after the first load, and reading it earlier
     * throws UninitializedPropertyAccessException. OnFieldFocusChanged checks isInitialized before
     * doing any work.
     */
    private lateinit var initialState: State
    /**
     * Fixed from args for the whole life of the view model. It picks the add or edit title, hides
     * delete, and turns off the "nothing changed, just close" shortcut in saveAddressIfChanged.
     */
    private val isNewAddress = args.isNewAddress

    /**
     * Holds only the args type until the first load finishes. updateState writes it and also
     * persists and republishes it; OnStreetNumber assigns it directly.
     */
    private var state: State = State(type = args.userAddressType)

    /**
     * The lazy value is read on the next line during construction, so the flow exists at once. It
     * holds null until the first updateState.
     */
    private val addressUiStateHolder = lazy {
        MutableStateFlow<UserAddressUiModel?>(null)
    }

    /**
     * Emits null until the first state is built, then a new UserAddressUiModel after each
     * updateState.
     */
    val uiState = addressUiStateHolder.value.asStateFlow()

    /**
     * Error texts produced by errorUiMapper for failed load, save or delete calls, each wrapped in
     * an Event so it is handled once.
     */
    private val messageEvents = MutableLiveData<Event<String>>()

    val messages: LiveData<Event<String>> get() = messageEvents

    /**
     * Set only after a successful deletion, which tells the screen to leave.
     */
    private val navigationEvents = MutableLiveData<Event<Unit>>()

    val navigationAction: LiveData<Event<Unit>> get() = navigationEvents

    /**
     * Per-field error texts, with null meaning no error is shown. It is kept apart from State and
     * is not written to the SavedStateHandle, so it starts empty after recreation.
     */
    private val formState = MutableStateFlow(FormErrorState())

    val formUiState = formState.asStateFlow()

    /**
     * Receives the saved favorite after a successful save. Unlike deletion, the view model does
     * not close itself after saving.
     */
    private val userAddressEvents = MutableLiveData<Event<UserAddress>>()

    val userAddressSaved: LiveData<Event<UserAddress>> get() = userAddressEvents

    /**
     * Built with this view model and returned by getNavigator. Navigation requests such as the
     * recent-addresses action go through it.
     */
    private val actionHandler: ResultHandler =
        RecentAddressResultHandler(this)

    override fun getNavigator(): ResultHandler = actionHandler

    /**
     * Single entry point for screen events. Most branches change state synchronously, while
     * ConfirmDeletion and saving launch coroutines in viewModelScope that report back through the
     * LiveData events.
     */
    fun handleAction(action: AddressDetailEvent) {
        when (action) {
            is AddressDetailEvent.ToggleUseAsHome -> when (action.isSelected) {
                // Both switches also clear label, because saveAddressIfChanged sends a fixed
                // uiMapper label for HOME and WORK. Example: typing "Gym", switching home on and
                // then off leaves type FAVORITE with label null, so the typed label is gone.
                true -> updateState(state.copy(type = AddressType.HOME, label = null))

                false -> updateState(state.copy(type = AddressType.FAVORITE, label = null))
            }
            is AddressDetailEvent.ToggleUseAsWork -> when (action.isSelected) {
                // Same rules as the home switch, applied to WORK. Switching it off returns to
                // FAVORITE, not to the previous type.
                true -> updateState(state.copy(type = AddressType.WORK, label = null))
                false -> updateState(state.copy(type = AddressType.FAVORITE, label = null))
            }
            is AddressDetailEvent.Back -> close()
            is AddressDetailEvent.SetAddress -> onAddressSelected(action.address)
            is AddressDetailEvent.SelectFromRecentAddresses -> navigate(
                ActionOnlyNavDirections(R.id.action_user_address_to_recent_addresses),
                null
            )
            is AddressDetailEvent.Validate -> {
                // Precondition: Validate needs a chosen address. Without one it throws
                // IllegalArgumentException, which this method does not catch.
                val address = state.address ?: throw IllegalArgumentException("Address is required")
                val streetNumber = address.streetNumber
                // A street number counts only when it is non-null and not blank. Example: "12"
                // saves directly, while null, "" or "  " open the street-number dialog instead.
                if (streetNumber != null && !streetNumber.isBlank()) {
                    saveAddressIfChanged(address)
                } else {
                    // The street number is missing, ask the user for it before saving
                    val streetNumberUiModel = streetNumberHandler.publishAddressUpdate(
                        StreetNumberViewModel.AddressUpdateTarget.Favorite(address)
                    )
                    // The dialog model returned by streetNumberHandler is placed in state. The
                    // user's answer comes back as OnStreetNumber, which carries on with the save.
                    updateState(
                        state.copy(dialog = UserAddressUiModel.UserAddressDialog.StreetNumber(streetNumberUiModel))
                    )
                }
            }
            is AddressDetailEvent.Delete -> {
                // With no address, Delete does nothing and no dialog appears.
                val address = state.address
                if (address != null) {
                    // The confirmation text is the delete string formatted with the address
                    // displayName.
                    val message = uiMapper.resources.resources.getString(
                        R.string.user_address_delete_confirmation,
                        address.displayName
                    )
                    updateState(
                        state.copy(
                            dialog = UserAddressUiModel.UserAddressDialog.ConfirmDeletion(
                                message = message,
                                confirmText = R.string.common_delete,
                                cancelText = R.string.common_cancel
                            )
                        )
                    )
                }
            }
            is AddressDetailEvent.ConfirmDeletion -> {
                // The dialog is closed and the spinner shown before the coroutine starts, so the
                // screen reacts at once. Because isLoading is true, updateState also turns
                // canValidate off during the call.
                updateState(state.copy(isLoading = true, dialog = null))
                viewModelScope.launch {
                    // Deleting needs the stored key. A screen built without one (a new address, or
                    // a failed load) stops here and only hides the spinner. A failure hides the
                    // spinner and shows the error, and success leaves the screen through
                    // navigationAction.
                    val userAddressKey = state.userAddressKey ?: run {
                        updateState(state.copy(isLoading = false))
                        return@launch
                    }
                    deleteUserAddressInteractor.execute(DeleteAddress.Request(userAddressKey))
                        .fold(
                            { error ->
                                updateState(state.copy(isLoading = false))
                                messageEvents.value = Event(errorUiMapper.toMessage(error))
                            },
                            { navigationEvents.value = Event(Unit) }
                        )
                }
            }

            is AddressDetailEvent.CancelDeletion -> {
                // Cancelling only removes the dialog and leaves every other field as it was.
                updateState(state.copy(dialog = null))
            }
            is AddressDetailEvent.OnFieldFocusChanged -> {
                // Gaining focus clears that field's error. Losing focus shows the first validation
                // error for the field, mapped to text. A field whose value is null gets no error.
                val isFocused = action.isFocused
                // Prevent displaying errors on first run (loadInitialState())
                if (this::initialState.isInitialized) {
                    when (action.field) {
                        is UserAddressField.Address -> {
                            val error: String? =
                                if (!isFocused) {
                                    state.address?.let {
                                        // A stored autocomplete error takes precedence over the
                                        // validator result. The check runs only when an address is
                                        // chosen; with no address the field shows no error.
                                        state.autoCompleteAddressError
                                            ?: formValidator.validateEmailField(state.addressInput, it)
                                                .firstOrNull()
                                                ?.let { formError -> formErrorMapper.toLabel(formError) }
                                    }
                                } else {
                                    null
                                }
                            formState.value = formState.value.copy(address = error)
                        }
                        is UserAddressField.AddressLabel -> {
                            val error: String? =
                                if (!isFocused) {
                                    state.label?.let {
                                        // The label is checked with the AddressLabel rules, and
                                        // only the first reported error is displayed.
                                        formValidator.validateText(it, UserAddressField.AddressLabel)
                                            .firstOrNull()
                                            ?.let { formError -> formErrorMapper.toLabel(formError) }
                                    }
                                } else {
                                    null
                                }
                            formState.value = formState.value.copy(addressLabel = error)
                        }
                        is UserAddressField.AddressComment -> {
                            val error: String? =
                                if (!isFocused) {
                                    state.comment?.let {
                                        // The comment is checked with the AddressComment rules, in
                                        // the same way as the label.
                                        formValidator.validateText(it, UserAddressField.AddressComment)
                                            .firstOrNull()
                                            ?.let { formError -> formErrorMapper.toLabel(formError) }
                                    }
                                } else {
                                    null
                                }
                            formState.value = formState.value.copy(addressComment = error)
                        }
                        else -> Unit
                    }
                }
            }
            is AddressDetailEvent.OnFieldInput -> {
                // Typing clears that field's error at once and stores the text. The error can come
                // back on the next focus loss.
                val input = action.input
                when (action.field) {
                    is UserAddressField.AddressLabel -> {
                        // User input has changed, we can reset previous error
                        formState.value = formState.value.copy(addressLabel = null)
                        updateState(state.copy(label = input))
                    }
                    is UserAddressField.AddressComment -> {
                        formState.value = formState.value.copy(addressComment = null)
                        updateState(state.copy(comment = input))
                    }
                    is UserAddressField.Address -> {
                        formState.value = formState.value.copy(address = null)
                        // Only the typed text changes here. state.address keeps the last picked
                        // place until onAddressSelected replaces it, so typing alone does not
                        // count as an address change when saving.
                        updateState(state.copy(addressInput = input))
                    }
                    else -> Unit
                }
            }
            is AddressDetailEvent.OnStreetNumber -> {
                // Both decisions must carry a FavoriteAction context, otherwise this throws
                // IllegalArgumentException. Selected copies the entered number onto the context's
                // address, and Skipped uses that address unchanged.
                val selectedAddress = when (val decision = action.uiEvent) {
                    is StreetNumberDecision.Selected -> {
                            val favoriteContext = (decision.inputContext as? StreetNumberContext.FavoriteAction)
                                ?: throw IllegalArgumentException("This function must be called with a favorite context.")
                            favoriteContext.address.copy(streetNumber = decision.streetNumber)
                        }
                    is StreetNumberDecision.Skipped -> {
                            val favoriteContext = (decision.inputContext as? StreetNumberContext.FavoriteAction)
                                ?: throw IllegalArgumentException("This function must be called with a favorite context.")
                            favoriteContext.address
                        }
                }
                // Updated silently, the save below refreshes the screen
                state = state.copy(address = selectedAddress, dialog = null)
                // This passes the same place just stored in state.address, now carrying the chosen
                // street number when there is one.
                saveAddressIfChanged(selectedAddress)
            }
        }
    }

    /**
     * For an existing address whose six compared fields all equal initialState, this only closes
     * the screen. In every other case it picks a request kind and saves. addressInput, the toggle
     * flags and dialog are not compared, and a new address is always saved.
     */
    private fun saveAddressIfChanged(address: Place) {
        logger.debug(simpleNameOf(this), "wasUserAddressChanged: $initialState, $state")

        if (
            !isNewAddress &&

            initialState.address == state.address &&
            initialState.userAddressKey == state.userAddressKey &&
            initialState.addressId == state.addressId &&
            initialState.label == state.label &&
            initialState.comment == state.comment &&
            initialState.type == state.type
        ) {
            close()
        } else {
            // The spinner state is persisted and published before the coroutine starts. It is
            // cleared again only after the use case returns.
            updateState(state.copy(isLoading = true))
            viewModelScope.launch {
                val addressId: AddressId? = state.addressId
                // HOME and WORK always send the fixed uiMapper labels, and other types send the
                // typed label. Example: a FAVORITE with label null sends "".
                val label: String = when (state.type) {
                    AddressType.HOME -> uiMapper.labelPrimary
                    AddressType.WORK -> uiMapper.labelSecondary
                    else -> state.label ?: ""
                }
                val comment: String? = state.comment
                val userAddressKey: String? = state.userAddressKey

                // Define the request based on the presence of addressId and userAddressKey
                val request = when {
                    // With both an id and a key this updates the stored entry. With no addressId
                    // it creates from the place. With an id but no key it builds a request from
                    // the id, the street number and appartmentNumber. Example: picking a search
                    // result on a new screen sets addressId but leaves no key, so the third kind
                    // is used.
                    addressId != null && userAddressKey != null -> {
                        // Case where we have both addressId and userAddressKey
                        SaveAddressUseCase.Request.UpdateAddress(
                            addressId = addressId,
                            address = address,
                            label = label,
                            comment = comment,
                            type = state.type,
                            userAddressKey = userAddressKey
                        )
                    }

                    addressId == null -> {
                        // Case where addressId is missing
                        SaveAddressUseCase.Request.FromAddress(
                            address = address,
                            label = label,
                            comment = comment,
                            type = state.type
                        )
                    }

                    else -> {
                        // Case where userAddressKey is missing
                        SaveAddressUseCase.Request.FromG7Address(
                            addressId = addressId,
                            streetNumber = address.streetNumber,
                            streetNumberSuffix = address.appartmentNumber,
                            label = label,
                            comment = comment,
                            type = state.type,
                        )
                    }
                }
                // The spinner is hidden whether the call succeeds or fails, before the result is
                // dispatched.
                val result = addOrUpdateUserAddress.execute(request)
                updateState(state.copy(isLoading = false))
                result.fold(
                    { error -> messageEvents.value = Event(errorUiMapper.toMessage(error)) },
                    { userAddress -> userAddressEvents.value = Event(userAddress.favorite) }
                )
            }
        }
    }


    /**
     * Load the initial state of the screen.
     * Restores the saved state if there is one, otherwise builds it.
     *
     * @param addressId User address unique identifier
     * @param type Type of the User address (HOME, WORK or FAVORITE)
     * @param bookingAddress Place to init the user address with
     */
    private suspend fun loadInitialState(
        addressId: AddressId?,
        type: AddressType,
        bookingAddress: Booking.BookingAddress?
    ): State {
        // A saved state takes precedence, so a recreated screen does not call the use cases again.
        // isLoading is forced to false in both cases, because updateState may have persisted a
        // state saved mid-operation with isLoading true.
        return (savedStateHandle.get<State>(SAVE_STATE_KEY)
            ?: buildInitialState(
                addressId = addressId,
                type = type,
                initialPlace = bookingAddress
            )).copy(isLoading = false)
    }

    /**
     * Builds the initial state, loading the user address when an addressId is given.
     * @param addressId Unique identifier of the user address that is being edited (if applicable)
     * @param type type of the address being edited/created
     * @param initialPlace Place to initialize. If addressId is not null, the object will be overwritten with the retrieved user place
     */
    private suspend fun buildInitialState(
        addressId: AddressId?,
        type: AddressType,
        initialPlace: Booking.BookingAddress?
    ): State {
        // A failed or null lookup counts as "no such address". When the lookup fails, the home and
        // work switches can therefore still be offered.
        val hasWorkAddress = hasUserAddressOfTypeInteractor.execute(AddressType.WORK).rightOrNull() == true
        val hasHomeAddress = hasUserAddressOfTypeInteractor.execute(AddressType.HOME).rightOrNull() == true
        // The booking address is converted to a Place. Its id becomes the addressId when no
        // addressId argument was given.
        val place: Place? = initialPlace?.toDomain()
        val defaultState =
            State(
                address = place,
                addressInput = place?.displayName,
                type = type,
                canSetAsHome = !hasHomeAddress && type == AddressType.FAVORITE,
                canSetAsWork = !hasWorkAddress && type == AddressType.FAVORITE,
                isEditable = true,
                addressId = addressId ?: initialPlace?.id?.let { AddressId(it) }
            )

        // Without an addressId the state has no userAddressKey, so a later delete stops at the
        // missing key and a save never takes the update path.
        return if (addressId == null) {
            defaultState
        } else {
            // On failure the error is posted and the default state is returned, without a key. On
            // success the stored address is used; its comment is kept only for FAVORITE, and a
            // switch is also hidden when this address is already home or work.
            getUserAddress.execute(AddressByIdUseCase.Request(addressId))
                .foldSuspend(
                    ifFailure = { error ->
                        messageEvents.value = Event(errorUiMapper.toMessage(error))
                        defaultState
                    },
                    ifSuccess = {
                        State(
                            address = it.address.address,
                            addressInput = it.address.address.displayName,
                            comment = it.address.comment.takeIf { _ -> type == AddressType.FAVORITE },
                            label = it.address.label,
                            type = type,
                            canSetAsHome =
                            !it.address.isHome() &&
                                    !hasHomeAddress &&
                                    type == AddressType.FAVORITE,
                            canSetAsWork =
                            !it.address.isWork() &&
                                    !hasWorkAddress &&
                                    type == AddressType.FAVORITE,
                            isEditable = true,
                            userAddressKey = it.address.key,
                            addressId = addressId
                        )
                    }
                )
        }
    }

    /**
     * Called by SetAddress, by picks from the search view model and by updateAddress. It replaces
     * the place, the input text and addressId, and clears both address errors. userAddressKey is
     * kept, so an edited stored entry still saves through the update path.
     */
    internal fun onAddressSelected(address: SelectedAddress) {
        formState.value = formState.value.copy(address = null)
        updateState(
            state.copy(
                address = address.address,
                addressInput = address.address.displayName,
                addressId = AddressId(address.addressId),
                autoCompleteAddressError = null
            )
        )
    }

    /**
     * Normally the only path that both persists and republishes. The order is: write to
     * SAVE_STATE_KEY, store the field, then rebuild the UI model from the new value.
     */
    private fun updateState(state: State) {
        logger.debug(simpleNameOf(this), "State: $state")
        savedStateHandle[SAVE_STATE_KEY] = state
        this.state = state
        val uiStateFlow = addressUiStateHolder.value
        val addressInput = state.addressInput
        // Validation needs all three validators to report nothing and no operation in progress.
        // Example: a valid form while a save is running still shows canValidate as false.
        val canValidate =
            formValidator.validateEmailField(addressInput, state.address).isEmpty() &&
                    formValidator.validateText(state.comment, UserAddressField.AddressComment).isEmpty() &&
                    formValidator.validateText(state.label, UserAddressField.AddressLabel).isEmpty() &&
                    !state.isLoading
        // An editable screen gets the add or edit title depending on isNewAddress. Otherwise it
        // gets the read-only title.
        val titleRes = if (state.isEditable) {
            if (isNewAddress) R.string.user_address_title_add else R.string.user_address_title_edit
        } else {
            R.string.user_address_title_read_only
        }
        // In the editable layout the comment is limited to 32 characters. The home and work
        // switches appear only when allowed, and each is selected when the type matches.
        uiStateFlow.value = if (state.isEditable) {
            UserAddressUiModel(
                titleRes = titleRes,
                label = uiMapper.createButton(state.label, state.type),
                address = UserAddressFieldUiModel(
                    uiMapper.labelCity,
                    uiMapper.labelTitle,
                    addressInput,
                    maxCharCount = null,
                    editable = true
                ),
                useRecent = uiMapper.addressField,
                comment = UserAddressFieldUiModel(
                    uiMapper.labelCountry,
                    uiMapper.labelHint,
                    state.comment,
                    maxCharCount = 32,
                    editable = true
                ),
                useAsHome = if (state.canSetAsHome) {
                    uiMapper.secondaryButton.copy(isSelected = state.type == AddressType.HOME)
                } else {
                    null
                },
                useAsWork = if (state.canSetAsWork) {
                    uiMapper.primaryButton.copy(isSelected = state.type == AddressType.WORK)
                } else {
                    null
                },
                isEditable = state.isEditable,
                canValidate = canValidate,
                canDelete = !isNewAddress,
                isLoading = state.isLoading,
                dialog = state.dialog
            )
        } else {
            // The read-only layout makes every field non-editable, clears the comment hint and its
            // limit, and removes the recent-addresses entry, both switches, validate and delete.
            UserAddressUiModel(
                titleRes = titleRes,
                label = uiMapper.createButton(state.label, state.type).copy(maxCharCount = null, editable = false),
                address = UserAddressFieldUiModel(
                    uiMapper.labelCity,
                    uiMapper.labelTitle,
                    addressInput,
                    maxCharCount = null,
                    editable = true
                ).copy(editable = false),
                useRecent = null,
                comment = UserAddressFieldUiModel(
                    uiMapper.labelCountry,
                    uiMapper.labelHint,
                    state.comment,
                    maxCharCount = 32,
                    editable = true
                ).copy(hint = "", maxCharCount = null, editable = false),
                useAsHome = null,
                useAsWork = null,
                isEditable = state.isEditable,
                canValidate = false,
                canDelete = false,
                isLoading = state.isLoading
            )
        }
    }

    /**
     * The first coroutine orders three steps: load, then take the snapshot, then apply the
     * proposed address. Because the snapshot comes before the proposed address, that address
     * counts as a change when saving. After recreation the snapshot is read back from
     * INITIAL_STATE_KEY, so edits made before recreation still count as changes.
     */
    init {
        viewModelScope.launch {
            updateState(
                loadInitialState(
                    addressId = args.id,
                    type = args.userAddressType,
                    bookingAddress = args.bookingAddress
                )
            )
            initialState = savedStateHandle.get<State>(INITIAL_STATE_KEY) ?: state
            savedStateHandle[INITIAL_STATE_KEY] = initialState
            // The proposed address is used only when loading produced no address. Its addressId is
            // null, so the later save creates from the place.
            if (state.address == null) {
                args.proposedAddress?.let {
                    updateState(
                        state.copy(
                            address = it,
                            addressInput = it.displayName,
                            addressId = null,
                            autoCompleteAddressError = null
                        )
                    )
                }
            }
        }

        // Collects search picks for as long as viewModelScope is active.
        viewModelScope.launch {
            addressSearchViewModel.event.collect { selectedAddress ->
                onAddressSelected(selectedAddress)
            }
        }
    }

    /**
     * Each alias returns the same object as the property it reads.
     */
    val uiModel get() = uiState
    val formError get() = formUiState
    val errorEvents2 get() = userAddressSaved
    val messageEvents2 get() = messages
    val navigationEvents2 get() = navigationAction

    /**
     * Public entry point to onAddressSelected for callers outside this class.
     */
    fun updateAddress(selectedAddress: SelectedAddress) = onAddressSelected(selectedAddress)

    companion object {
        /** The factory of this screen's view model: its args (under "args"), saved state and search view model. */
        fun viewModelFactoryWithArgs(factory: Factory, arguments: Bundle?, searchViewModel: SearchViewModel) =
            object : ViewModelProvider.Factory {
                // The cast is needed because the factory always returns UserAddressViewModel,
                // whatever modelClass asks for. A missing Bundle or "args" entry throws
                // NullPointerException through the !! assertions.
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
                    factory.create(arguments!!.getParcelable<FavoriteAddressArgs>("args")!!, extras.createSavedStateHandle(), searchViewModel) as T
            }

        // updateState writes every state under this key, and loadInitialState reads it back to
        // restore the screen.
        const val SAVE_STATE_KEY = "UserAddressViewModel::SAVE_STATE_KEY"

        /** Holds the state captured after the first load, kept across recreations. */
        private const val INITIAL_STATE_KEY = "UserAddressViewModel::INITIAL_STATE_KEY"
    }

    /**
     * Model of the screen state
     * @property address Current version of the address
     * @property addressInput Current text of the address field. This value is serialized within the state object to persist its value between recreations (e.g. screen orientation changes)
     * @property label Contents of the label field
     * @property type Type of the address (FAVORITE, HOME or WORK)
     * @property comment Contents of the comment field on the screen
     * @property canSetAsHome Determines whether the address type can be toggled between FAVORITE and HOME
     * @property canSetAsWork Determines whether the address type can be toggled between FAVORITE and WORK
     * @property isEditable Determines whether the fields can be edited by the user or are read-only
     * @property isLoading Active when operations are in progress (e.g. data fetching) and the screen shows a loading cursor
     * @property userAddressKey Unique key of the address (when known)
     * @property addressId Identifier of the address (when known)
     * @property autoCompleteAddressError Error associated with the selected address
     * @property dialog Dialog currently shown (if applicable)
     */
    @Parcelize
    data class State
        (
        val address: Place? = null,
        val addressInput: String? = null,
        val label: String? = null,
        val type: AddressType,
        val comment: String? = null,
        val canSetAsHome: Boolean = false,
        val canSetAsWork: Boolean = false,
        val canValidate: Boolean = false,
        val isEditable: Boolean = true,
        val isLoading: Boolean = false,
        val userAddressKey: String? = null,
        val addressId: AddressId? = null,
        val autoCompleteAddressError: String? = null,
        val dialog: UserAddressUiModel.UserAddressDialog? = null,
    ) : Parcelable

    /**
     * One error text per field, each set on focus loss and cleared by input or address selection.
     */
    data class FormErrorState(
        val addressLabel: String? = null,
        val address: String? = null,
        val addressComment: String? = null
    )
}
