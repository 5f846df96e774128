/*
 * Backs a contact-profile edit screen: it loads the current user once at start, then keeps every
 * edit in an immutable InternalContentState that is replaced by copy and turned into a
 * ProfileUiModel on uiState by publishState. handleAction routes each UI event. Field exits and
 * Validate go through validateField. It updates field validity and the submit flag at once, but
 * shows error labels only after a delay. A Validate with changes sends the update from a collector
 * on the network status flow. Its result comes back through onUpdateFailure or onUpdateSuccess.
 * Phone rules read flags set by updatePhoneRequirement, so that call must come before any phone
 * validation.
 */
package app.profile

import account.update.ContactUpdateUseCase
import account.update.CurrentUserUseCase
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.account.NetworkMonitor
import app.booking2.User
import app.errors2.ErrorMessageMapper
import app.errors2.GenericErrorUiModel
import app.logging.Logger2
import app.navigation2.BaseNavigationViewModel
import app.ui2.FieldValidator
import app.ui2.FieldValidator.FieldKind
import app.ui2.ItemLabelMapper
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import phone.PhoneNumber
import ui.option.OptionUiModel

/**
 * timeoutMillis is the delay before validation error labels appear, and it is not a network
 * timeout. The other collaborators are used only for loading the user, sending the update, mapping
 * errors and validating fields.
 */
class ProfileEditViewModel(
    logger: Logger2,
    private val getCurrentUserInteractor: CurrentUserUseCase,
    private val updateInteractor: ContactUpdateUseCase,
    private val mapper: OptionResources,
    private val monitor: NetworkMonitor,
    private val errorUiMapper: ErrorMessageMapper,
    private val formValidator: FieldValidator,
    private val formErrorMapper: ItemLabelMapper,
    private val timeoutMillis: Long
) : BaseNavigationViewModel<UiEvent, CountryPickerNavigator.Destination>(logger) {

    private val mutableState = MutableLiveData<ProfileUiModel?>()
    /**
     * Stays null until a user has been loaded, because publishState maps a missing user to a null
     * model.
     */
    val uiState: MutableLiveData<ProfileUiModel?> = mutableState
    /**
     * The single source of screen state: each change replaces it with a copy and is usually
     * followed by publishState.
     */
    private var internalState =
        InternalContentState()
    /**
     * One pending delayed publication of error labels, shared by all fields, so each validation
     * cancels the label update of the one before.
     */
    private var validationJob: Job? = null
    /**
     * Holds the network-status collector started by the latest Validate.
     */
    private var updateJob: Job? = null

    /**
     * Handler for actions originating from the View.
     * @param action The UI action that has been performed by the user.
     */
    fun handleAction(action: UiEvent) {
        when (action) {
            is UiEvent.OnExitField -> {
                when (action.field) {
                    FieldKind.PhoneFieldKind.AboPhone -> {
                        // Content that is not a PhoneNumber is stored as null.
                        internalState = internalState.copy(phoneNumber = action.fieldContent as? PhoneNumber)
                        publishState()
                    }
                    FieldKind.TextFieldKind.Email -> {
                        // Content that is not a String is stored as an empty email.
                        internalState = internalState.copy(email = action.fieldContent as? String ?: "")
                        publishState()
                    }
                    else -> {}
                }
                // Runs for every exited field. Any field kind other than phone or email reaches
                // the else branch of validateField and throws IllegalStateException.
                validateField(action.fieldContent, action.field)
            }

            is UiEvent.Validate -> {
                // With no loaded user, the stored values are null while the email is at least "",
                // so the form always counts as changed.
                if (isUserProfileUnchange()) {
                    // Don't put any actions on flow if user hasn't made any changes
                    return
                }
                // The && short-circuits: when the email fails, the phone is not validated, so its
                // validity and label stay as they were.
                if (validateField(internalState.email, FieldKind.TextFieldKind.Email) &&
                    validateField(internalState.phoneNumber, FieldKind.PhoneFieldKind.AboPhone)
                ) {
                    // The request is built from the state as it is now, so later edits do not
                    // change an update already queued.
                    val updateArgs = internalState.let {
                        ContactUpdateUseCase.ContactUpdateRequest(
                            email = it.email,
                            phone = it.phoneNumber,
                            notifyOptionId = it.selectedNotifyOptionId,
                            briroTecId = it.selectedBriroTecId
                        )
                    }
                    // Loading stays true until the collector reports success or failure, so it
                    // also stays true while the network is unavailable.
                    internalState = internalState.copy(isLoading = true)
                    publishState()
                    // Replaces the collector of an earlier update, so only this one is sent again.
                    updateJob?.cancel()
                    updateJob = viewModelScope.launch { profileStateCollector(updateArgs) }
                }
            }

            is UiEvent.OnNotifyChanged -> {
                val phone = internalState.phoneNumber

                internalState = internalState.copy(
                    selectedNotifyOptionId = action.notifyOptionId
                )
                publishState()
                // The new id is matched against the literals in updatePhoneRequirement to set the
                // mobile-only and required flags.
                updatePhoneRequirement(action.notifyOptionId)
                /*
                  Re-validate the phone field with new requirements.
                  But first retrieve the information from the internal state
                  before updating it (because updatePhoneRequirement() is
                  modifying the internal state)
                 */
                validateField(phone, FieldKind.PhoneFieldKind.AboPhone)
            }

            is UiEvent.OnWaitingChanged -> {
                internalState = internalState.copy(
                    selectedBriroTecId = action.briroTecId
                )
                publishState()
            }

            is UiEvent.SelectPhoneCountry -> {
                // Only navigates; the chosen region returns later as PhoneRegionCodeSelected.
                showScreen(CountryPickerNavigator.Destination.PickCountry(action.currentRegionCode))
            }

            is UiEvent.PhoneRegionCodeSelected -> {
                // The region is only passed to the UI model. It takes no part in validation or the
                // update request.
                internalState = internalState.copy(
                    selectedRegionCode = action.regionCode
                )
                publishState()
            }

            is UiEvent.OnAcknowledgeError -> {
                // Clearing the error sets errorMessage to null in the next published model.
                internalState = internalState.copy(
                    error = null
                )
                publishState()
            }

            is UiEvent.AcknowledgeErrorUpdateSuccess -> {
                // Set back to null, which publishState shows as false.
                internalState = internalState.copy(
                    profileUpdateSuccess = null
                )
                publishState()
            }
        }
    }

    /**
     * Compares the edited values with the stored profile and with the first stored notify and
     * waiting options. Selecting a second stored option therefore counts as a change.
     */
    private fun isUserProfileUnchange() =
        internalState.user?.profile?.email == internalState.email &&
                internalState.user?.profile?.phone == internalState.phoneNumber &&
                internalState.user?.notifyOptions?.firstOrNull()?.id ==
                internalState.selectedNotifyOptionId &&
                internalState.user?.waitingOptions?.firstOrNull()?.id ==
                internalState.selectedBriroTecId

    private fun updatePhoneRequirement(notifyOptionId: String?) {
        // For example, "NotifSMS" sets mobile-only and required to true, "NotifPh" sets only
        // required, and any other value or null clears both.
        val isSmsSelected = notifyOptionId == "NotifSMS"
        val isPhoneRequired = isSmsSelected || notifyOptionId == "NotifPh"
        internalState = internalState.copy(
            shouldPhoneBeMobile = isSmsSelected,
            isNotifyOptionRequirePhone = isPhoneRequired,
        )
    }

    /**
     *  Upon initialisation, retrieve user profile and save in internal state.
     */
    init {
        // The first publishState here still has no user, so it emits null.
        viewModelScope.launch {
            internalState = internalState.copy(isLoading = true)
            publishState()

            // If the call fails or returns no user, nothing further happens: isLoading stays true
            // and uiState stays null.
            val result = getCurrentUserInteractor.executeSafely(Unit).getOrNull()
            result?.user?.let { user ->
                val notifyOptions = user.notifyOptions.firstOrNull()
                val waitingOptions = user.waitingOptions.firstOrNull()

                // Must run before the validations below, so the phone rules match the saved notify
                // option.
                updatePhoneRequirement(notifyOptions?.tag)

                // Loading ends in the same replacement that stores the user and the editable
                // fields.
                internalState = internalState.copy(
                    user = user,
                    email = user.profile.email ?: "",
                    selectedNotifyOptionId = notifyOptions?.id,
                    selectedBriroTecId = waitingOptions?.id,
                    phoneNumber = user.profile.phone,

                    ).copy(isLoading = false)
                // The phone is validated only when the email passes, just as in Validate.
                if (validateField(
                        internalState.email,
                        FieldKind.TextFieldKind.Email
                    )
                ) {
                    validateField(internalState.phoneNumber, FieldKind.PhoneFieldKind.AboPhone)
                }

                // validateField has already published, but this publish covers the state after
                // both validations.
                publishState()
            }
        }
    }

    /**
     * Returns true when the validator reports no errors. It also records the field's validity,
     * recomputes the submit flag, publishes at once, and schedules the error label for after
     * timeoutMillis.
     */
    private fun validateField(fieldContent: Any?, fieldKind: FieldKind): Boolean {
        val validationError = when (fieldKind) {
            FieldKind.PhoneFieldKind.AboPhone -> {
                with(formValidator) {
                    // A phone is mandatory when the notify option needs one, or when the user
                    // already had a saved phone, so a saved phone cannot be cleared.
                    val isFieldMandatory = (internalState.isNotifyOptionRequirePhone ||
                            internalState.user?.profile?.phone != null)
                    validatePhone(
                        phoneNumber = fieldContent as? PhoneNumber,
                        fieldKind = fieldKind,
                        shouldPhoneBeMobile = internalState.shouldPhoneBeMobile,
                        isMandatoryField = isFieldMandatory
                    )
                }
            }

            FieldKind.TextFieldKind.Email -> {
                with(formValidator) {
                    // The email may be left empty only when the stored email is null or blank.
                    validateEmail(
                        email = fieldContent as? String,
                        optional = internalState.user?.profile?.email.isNullOrBlank(),
                    )
                }
            }

            else -> throw IllegalStateException("No such field in this form")
        }
        // A copy of the labels as they are now. It is written back later as a whole map.
        val fieldErrors = internalState.fieldsErrorMessage.toMutableMap()
        val errorLabel = if (validationError.isNotEmpty()) {
            // Only the first reported error is turned into a label.
            val error = validationError.first()
            when {
                // With SMS chosen, a non-mobile number gets a message specific to this screen
                // instead of the generic label.
                error is FieldValidator.ValidationError.OnlyMobilePhoneAccepted &&
                        internalState.shouldPhoneBeMobile &&
                        fieldKind is FieldKind.PhoneFieldKind.AboPhone -> {
                    // specific error message case
                    mapper.resources.getString(R.string.profile_mobile_required)
                }
                // Only a phone that is required by the notify option gets this message. A phone
                // that is mandatory only because one was saved falls through to the generic label.
                error is FieldValidator.ValidationError.MandatoryField &&
                        internalState.isNotifyOptionRequirePhone &&
                        fieldKind is FieldKind.PhoneFieldKind.AboPhone -> {
                    // specific error message case
                    mapper.resources.getString(R.string.profile_required)
                }
                else -> {
                    formErrorMapper.toLabel(validationError.first())
                }
            }
        } else {
            null
        }
        // A null label removes the message for this field.
        fieldErrors[fieldKind] = errorLabel

        validationJob?.cancel()
        // Error messages are shown after a delay that restarts with each validation
        validationJob = viewModelScope.launch {
            delay(timeoutMillis)
            // Replaces every field's label with the snapshot taken above, so labels set by a
            // validation whose job was cancelled are overwritten.
            internalState = internalState.copy(fieldsErrorMessage = fieldErrors)
            publishState()
        }

        // Despite the name, true here means the field passed validation.
        val fieldsInError = internalState.fieldsInError.toMutableMap()
        fieldsInError[fieldKind] = validationError.isEmpty()
        internalState = internalState.copy(fieldsInError = fieldsInError)
        // Submit is enabled only when every tracked field is valid. For example, a valid email
        // with an invalid phone gives false.
        val submitEnabledReducer: (InternalContentState) -> InternalContentState = { state ->
            state.copy(isSubmitEnabled = state.fieldsInError.values.all { it })
        }
        internalState = submitEnabledReducer(internalState)
        // Validity and the submit flag are visible now, while the labels wait for the delayed job.
        publishState()
        return validationError.isEmpty()
    }

    private fun publishState() {
        // Without a loaded user the published model is null.
        val uiModel = internalState.user?.let { user ->
            with(user.profile) {
                // The first name is used only when middle and last names are both present. For
                // example, first "A", blank middle and last "C" gives "C". A first name alone
                // gives null, which becomes "".
                val completeFullName = if (!firstName.isNullOrBlank() &&
                    !middleName.isNullOrBlank() &&
                    !lastName.isNullOrBlank()
                )
                    "$firstName $middleName $lastName"
                else if (!middleName.isNullOrBlank() &&
                    !lastName.isNullOrBlank()
                )
                    "$middleName $lastName"
                else if (!middleName.isNullOrBlank())
                    middleName
                else if (!lastName.isNullOrBlank())
                    lastName
                else null
                ProfileUiModel(
                    accountName = completeFullName ?: "",
                    email = internalState.email,
                    selectedNotifyOptionId = internalState.selectedNotifyOptionId,
                    selectedBriroTecId = internalState.selectedBriroTecId,
                    phoneNumber = internalState.phoneNumber ?: user.profile.phone,
                    regionCode = internalState.selectedRegionCode,
                    phoneFieldError = internalState.fieldsErrorMessage[FieldKind.PhoneFieldKind.AboPhone],
                    emailFieldError = internalState.fieldsErrorMessage[FieldKind.TextFieldKind.Email],
                    isSubmitEnabled = internalState.isSubmitEnabled,
                    isLoading = internalState.isLoading,
                    errorMessage = internalState.error?.message,
                    profileUpdateSuccess = internalState.profileUpdateSuccess ?: false,
                )
            }
        }
        // setValue needs the main thread, and launches in viewModelScope run on the main
        // dispatcher.
        mutableState.setValue(uiModel)
    }

    /**
     * Each resend goes through the same success and failure handlers. The later outcome overwrites
     * the state left by the earlier one.
     */
    private suspend fun profileStateCollector(
        profileUpdateArgs: ContactUpdateUseCase.ContactUpdateRequest
    ) {
        // distinctUntilChanged drops repeated statuses, so only a change to available sends the
        // update again. collectLatest cancels an update still in flight when the status changes.
        // The collector runs until viewModelScope is cancelled or the next Validate replaces it.
        monitor.networkStatusFlow
            .distinctUntilChanged()
            .collectLatest { networkAvailable ->
                if (networkAvailable) {
                    // The update is sent again whenever the network becomes available
                    updateInteractor.executeSafely(profileUpdateArgs).fold(
                        ifLeft = { error -> onUpdateFailure(errorUiMapper.map(error)) },
                        ifRight = { onUpdateSuccess() }
                    )
                }
            }
    }

    /**
     * Loading ends, and the error stays in the model until OnAcknowledgeError clears it.
     */
    private fun onUpdateFailure(uiModel: GenericErrorUiModel) {
        internalState = internalState.copy(
            isLoading = false,
            error = uiModel
        )
        publishState()
    }

    /**
     * Success stays true in the model until AcknowledgeErrorUpdateSuccess resets it.
     */
    private fun onUpdateSuccess() {
        internalState = internalState.copy(
            isLoading = false,
            profileUpdateSuccess = true
        )
        publishState()
    }

    /**
     * Internal state of the profile edit screen.
     */
    data class InternalContentState(
        val user: User? = null,
        val selectedRegionCode: String? = null,

        /**
         * Validity of each field: true when its content passed validation
         */
        val fieldsInError: Map<FieldKind, Boolean> = mapOf(
            FieldKind.PhoneFieldKind.AboPhone to true,
            FieldKind.TextFieldKind.Email to true,
        ),
        val shouldPhoneBeMobile: Boolean = false,
        /**
         * Flag indicating whether the current notification method requires
         * a phone number to be provided.
         * @default false
         */
        val isNotifyOptionRequirePhone: Boolean = false,
        /**
         * Email of the user
         */
        val email: String = "",
        /**
         * Selected notification option value
         */
        val selectedNotifyOptionId: String? = null,

        /**
         * Waiting selected option value
         */
        val selectedBriroTecId: String? = null,

        /**
         * Notification options, as UI models
         */
        val notifyOptions: List<OptionUiModel>? = null,

        /**
         * Waiting list options, as UI models
         */
        val waitingOptions: List<OptionUiModel>? = null,

        /**
         * The user's current phone number stored as Value object
         */
        val phoneNumber: PhoneNumber? = null,

        /**
         * The error message to display if field input is wrong
         */
        val fieldsErrorMessage: Map<FieldKind, String?> = mapOf(
            FieldKind.PhoneFieldKind.AboPhone to null,
            FieldKind.TextFieldKind.Email to null,
        ),
        val isSubmitEnabled: Boolean = true,
        val isLoading: Boolean = true,
        val error: GenericErrorUiModel? = null,
        val profileUpdateSuccess: Boolean? = null,
    )
}
