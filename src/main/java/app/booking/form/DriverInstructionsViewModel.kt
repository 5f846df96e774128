package app.booking.form

import fr.quarevan.app.R
import account.update.CurrentUserUseCase
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.booking.form.DriverInstructionsForm.EstimateSuccess
import app.booking.form.DriverInstructionsForm.EstimateSuccess.PaymentMethodType
import app.booking2.UserOption
import app.logging.Logger2
import app.navigation2.BaseNavigationViewModel
import app.ui2.FieldValidator
import app.ui2.FieldValidator.FieldKind
import app.ui2.ItemLabelMapper
import brand.AppBrand
import event.Event
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import navigation.DorleNexState
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber
import ui.option.OptionUiModel

class DriverInstructionsViewModel internal constructor(
    logger: Logger2,
    private val getCurrentUser: CurrentUserUseCase,
    internal val uiMapper: FormUiMapper,
    private val formValidator: FieldValidator,
    private val formErrorMapper: ItemLabelMapper,
    val rideId: Long,
    val args: DriverInstructionsArgs,
) : BaseNavigationViewModel<FormEvent, DorleNexState>(logger) {

    internal val mutableState = MutableStateFlow<State?>(null)
    /**
     * Collected eagerly and starts at null until init sets the state; a null state also maps to
     * null.
     */
    val uiState = mutableState
        .asUiState()
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    internal val eventLiveData = MutableLiveData<Event<DriverInstructionsResult>>()
    val liveEvents = eventLiveData

    private var pendingJob: Job? = null

    /**
     * Construct the considered view state based on user's brand.
     */
    init {
        viewModelScope.launch {
            // A failed user lookup throws here, inside the launched coroutine, so the state stays
            // null and the UI state stays null.
            val user = requireNotNull(getCurrentUser.executeSafely(Unit).rightOrNull()).user
            val preFilledForm = args.preFilledForm

            mutableState.value = when (uiMapper.appBrand) {
                AppBrand.ABO -> {
                    // The Abo form needs an EstimateSuccess pre-fill carrying both option ids; a
                    // missing form or a missing id throws and leaves the state null.
                    val successForm = preFilledForm as? DriverInstructionsForm.EstimateSuccess
                    val notifyByOptions = user.notifyByOptions
                    val maxWaitingTimeOptions = user.maxWaitOptions
                    // Without a pre-filled selection there is no option to fall back on
                    val selectedNotifyOptionId =
                        successForm?.selectedNotifyByOptionId
                            ?: throw NoSuchElementException("Collection contains no element matching the predicate.")
                    // successForm is non-null from here on, because the previous statement throws
                    // when it is null.
                    val maxWaitOptionId =
                        successForm.selectedMaxWaitingTimeOptionId
                            ?: throw NoSuchElementException("Collection contains no element matching the predicate.")
                    val driverComment = successForm.driverComment.orEmpty()
                    // validatedFields starts with DriverInstruction only; its keys decide which
                    // fields are re-validated on edit, so AddressComment is never validated. The
                    // payment method defaults to SUBSCRIPTION when the pre-fill has none.
                    State.Abo(
                        driverComment = driverComment,
                        addressComment = successForm.addressComment,
                        maxWaitingTimeOptions = maxWaitingTimeOptions,
                        selectedMaxWaitingTimeOptionId = maxWaitOptionId,
                        notifyByOptions = notifyByOptions,
                        selectedNotifyByOptionId = selectedNotifyOptionId,
                        paymentMethods = listOf(),
                        selectedPaymentMethod = successForm.paymentMethod
                            ?: EstimateSuccess.PaymentMethodType.SUBSCRIPTION,
                        validatedFields = mapOf(FieldKind.TextFieldKind.DriverInstruction to State.ValidationResult.Validated)
                    )
                }
                AppBrand.GP -> {
                    // Any pre-fill other than EstimateFailure, including none, gives a Gp state
                    // with null fields and an empty driver comment. The region code always starts
                    // null.
                    val successForm = preFilledForm as? DriverInstructionsForm.EstimateFailure
                    State.Gp(
                        driverComment = successForm?.driverComment.orEmpty(),
                        addressComment = successForm?.addressComment,
                        title = successForm?.title,
                        firstName = successForm?.firstName,
                        lastName = successForm?.lastName,
                        phone = successForm?.phone,
                        regionCode = null,
                        validatedFields = mapOf(
                            FieldKind.PhoneFieldKind.GpPhone to State.ValidationResult.Validated,
                            FieldKind.TextFieldKind.FirstName to State.ValidationResult.Validated,
                            FieldKind.TextFieldKind.LastName to State.ValidationResult.Validated,
                            FieldKind.TextFieldKind.DriverInstruction to State.ValidationResult.Validated
                        )
                    )
                }
                else -> null
            }
            // Replaces the seeded Validated markers with real results, so errors for the
            // pre-filled values show from the first frame.
            validateForm()
        }
    }

    fun onAction(event: FormEvent) {
        when (event) {
            is FormEvent.EmptyUpdate -> {
                // Validates every field synchronously and posts Validated only when all of them
                // pass.
                val isDataAlreadyConform = validateForm()
                if (isDataAlreadyConform) {
                    publishUiState()
                }
            }
            is FormEvent.FieldUpdate -> {
                val fieldType = event.field
                when (fieldType) {
                    is FieldKind.TextFieldKind.FirstName -> {
                        // Content that is not a String sets the first name to null. An Abo state
                        // ignores this field.
                        val firstName = event.fieldContent as? String
                        val state = mutableState.value as? State.Gp
                        if (state != null) {
                            mutableState.value = state.copy(firstName = firstName)
                        }
                    }
                    is FieldKind.TextFieldKind.LastName -> {
                        val lastName = event.fieldContent as? String
                        val state = mutableState.value as? State.Gp
                        if (state != null) {
                            mutableState.value = state.copy(lastName = lastName)
                        }
                    }
                    is FieldKind.TextFieldKind.DriverInstruction -> {
                        // Content that is not a String clears the comment to "" rather than being
                        // ignored.
                        val driverInstruction = event.fieldContent as? String
                        mutableState.value = when (val state = mutableState.value) {
                            is State.Abo -> state.copy(driverComment = driverInstruction ?: "")
                            is State.Gp -> state.copy(driverComment = driverInstruction ?: "")
                            null -> null
                        }
                    }
                    is FieldKind.TextFieldKind.AddressComment -> {
                        val addressComment = event.fieldContent as? String
                        // Content that is not a String leaves the address comment unchanged.
                        addressComment?.let {
                            mutableState.value = when (val state = mutableState.value) {
                                is State.Abo -> state.copy(addressComment = addressComment)
                                is State.Gp -> state.copy(addressComment = addressComment)
                                null -> null
                            }
                        }
                    }
                    is FieldKind.PhoneFieldKind.GpPhone -> {
                        val phone = event.fieldContent as? PhoneNumber
                        val state = mutableState.value as? State.Gp
                        if (state != null) {
                            mutableState.value = state.copy(phone = phone)
                        }
                    }
                    else -> {
                    }
                }
                // Cancels a validation launched by an earlier edit if it has not finished, so the
                // result reflects the latest state.
                pendingJob?.cancel()
                pendingJob = viewModelScope.launch {
                    // Re-validate the edited field if it is one this form validates
                    val state = mutableState.value
                    // Only fields recorded in validatedFields are re-validated. This check also
                    // keeps fields that validateField and validateFieldInState do not handle away
                    // from their throwing branch.
                    if (state != null && fieldType in state.validatedFields) {
                        if (state is State.Abo) validateField(fieldType) else validateFieldInState(fieldType)
                    }
                }
            }
            is FormEvent.MaxWaitOptionUpdate -> {
                val optionId = event.maxWaitOptionId
                val state = mutableState.value as? State.Abo
                if (state != null) {
                    mutableState.value = state.copy(selectedMaxWaitingTimeOptionId = optionId)
                }
            }
            is FormEvent.NotifyOptionUpdate -> {
                val optionId = event.notifyOptionId
                val state = mutableState.value as? State.Abo
                if (state != null) {
                    mutableState.value = state.copy(selectedNotifyByOptionId = optionId)
                }
            }
            is FormEvent.PaymentMethodUpdate -> {
                val paymentMethodTypeUi = event.paymentMethod
                val state = mutableState.value as? State.Abo
                if (state != null) {
                    // Maps the UI payment choice to the stored type; the mapping back is done in
                    // asUiState.
                    mutableState.value = state.copy(
                        selectedPaymentMethod = when (paymentMethodTypeUi) {
                            is PaymentMethod.Onboard -> EstimateSuccess.PaymentMethodType.ON_BOARD
                            is PaymentMethod.Subscription -> EstimateSuccess.PaymentMethodType.SUBSCRIPTION
                        }
                    )
                }
            }
            is FormEvent.TitleUpdate -> {
                val isMan = event.isMan
                val state = mutableState.value as? State.Gp
                if (state != null) {
                    val title = when {
                        // The title is stored as the localized code string, and bookForSomeoneElse
                        // compares against these codes.
                        isMan -> uiMapper.resources.getString(R.string.booking_booking_settings_passenger_title_male_code)
                        else ->
                            uiMapper.resources.getString(R.string.booking_booking_settings_passenger_title_female_code)
                    }
                    mutableState.value = state.copy(title = title)
                }
            }
            is FormEvent.PhoneCountryUpdate -> {
                val countryCode = event.countryId
                // Only valid while the state is Gp; an Abo or null state throws ClassCastException
                // here.
                mutableState.value = (mutableState.value as State.Gp).copy(regionCode = countryCode)
            }
        }
    }

    /**
     * Validate a field of the Abo form and record the result (validated or error message) in the state.
     *
     * @param field of type [FieldKind]
     * @return true if the field is valid
     */
    private fun validateField(field: FieldKind): Boolean {
        // Only call this while the state is Abo. DriverInstruction is the only field it accepts;
        // any other field throws.
        val aboState = mutableState.value as State.Abo
        val errors = when (field) {
            FieldKind.TextFieldKind.DriverInstruction -> {
                formValidator.validateText(aboState.driverComment, FieldKind.TextFieldKind.DriverInstruction)
            }
            else -> {
                throw IllegalStateException("No such field $field in this form")
            }
        }
        // Only the first error is turned into a message; the rest are dropped.
        if (errors.isNotEmpty()) {
            val errorMessage = formErrorMapper.toLabel(errors.first())
            updateValidatedField(field, State.ValidationResult.Error(errorMessage))
        } else {
            updateValidatedField(field, State.ValidationResult.Validated)
        }
        return errors.isEmpty()
    }

    /**
     * Only call this while the state is Gp. A field outside the four handled kinds throws.
     */
    private fun validateFieldInState(field: FieldKind): Boolean {
        val gpState = mutableState.value as State.Gp
        val errors = when (field) {
            // The phone check runs without requiring a region code or a fully valid number.
            FieldKind.PhoneFieldKind.GpPhone -> formValidator.validatePhone(
                gpState.phone,
                FieldKind.PhoneFieldKind.GpPhone,
                regionCodeRequired = false,
                requireValid = false
            )
            FieldKind.TextFieldKind.FirstName -> formValidator.validateText(
                gpState.firstName,
                FieldKind.TextFieldKind.FirstName
            )
            FieldKind.TextFieldKind.LastName -> formValidator.validateText(
                gpState.lastName,
                FieldKind.TextFieldKind.LastName
            )
            FieldKind.TextFieldKind.DriverInstruction -> formValidator.validateText(
                gpState.driverComment,
                FieldKind.TextFieldKind.DriverInstruction
            )
            else -> {
                throw IllegalStateException("No such field $field in this form")
            }
        }
        if (errors.isNotEmpty()) {
            val errorMessage = formErrorMapper.toLabel(errors.first())
            updateValidatedField(field, State.ValidationResult.Error(errorMessage))
        } else {
            updateValidatedField(field, State.ValidationResult.Validated)
        }
        return errors.isEmpty()
    }

    private fun updateValidatedField(field: FieldKind, result: State.ValidationResult) {
        // Works on a copy, so the map held by the current state is never changed in place and the
        // new state compares unequal and is emitted.
        val validatedFields =
            mutableState.value?.validatedFields?.toMutableMap() ?: mutableMapOf()
        validatedFields[field] = result
        mutableState.value = when (val state = mutableState.value) {
            is State.Abo -> state.copy(validatedFields = validatedFields)
            is State.Gp -> state.copy(validatedFields = validatedFields)
            // With no state yet, the result is dropped.
            null -> null
        }
    }

    /**
     * Trigger validation on form, using field validation
     *
     * @return true if valid form, false otherwise
     */
    private fun validateForm(): Boolean {
        val isAbo = mutableState.value is State.Abo
        return if (isAbo) {
            // all stops at the first invalid field, so fields after it keep their previous
            // validation result.
            listOf(FieldKind.TextFieldKind.DriverInstruction)
                .all { validateField(it) }
        } else if (mutableState.value is State.Gp) {
            listOf(
                FieldKind.TextFieldKind.FirstName,
                FieldKind.TextFieldKind.LastName,
                FieldKind.PhoneFieldKind.GpPhone,
                FieldKind.TextFieldKind.DriverInstruction
            ).all { validateFieldInState(it) }
        } else {
            // With no state yet, the form is never reported valid.
            false
        }
    }

    interface Factory {
        fun create(args: DriverInstructionsArgs): DriverInstructionsViewModel
    }

    sealed class State {

        abstract val validatedFields: Map<FieldKind, ValidationResult>

        data class Abo(
            val driverComment: String,
            val addressComment: String?,
            val maxWaitingTimeOptions: List<UserOption>,
            val selectedMaxWaitingTimeOptionId: String,
            val notifyByOptions: List<UserOption>,
            val selectedNotifyByOptionId: String,
            val paymentMethods: List<PaymentMethodType>?,
            val selectedPaymentMethod: PaymentMethodType,
            override val validatedFields: Map<FieldKind, ValidationResult>,
        ) : State() {
            override fun toString(): String {
                return "Abo(driverComment=$driverComment, addressComment=$addressComment, maxWaitingTimeOptions=$maxWaitingTimeOptions, selectedMaxWaitingTimeOptionId=$selectedMaxWaitingTimeOptionId, notifyByOptions=$notifyByOptions, selectedNotifyByOptionId=$selectedNotifyByOptionId, paymentMethods=$paymentMethods, selectedPaymentMethod=$selectedPaymentMethod, validatedFields=$validatedFields)"
            }
        }

        data class Gp(
            val driverComment: String,
            val addressComment: String?,
            val title: String?,
            val firstName: String?,
            val lastName: String?,
            val phone: PhoneNumber?,
            val regionCode: String?,
            override val validatedFields: Map<FieldKind, ValidationResult>,
        ) : State() {
            override fun toString(): String {
                return "Gp(driverComment=$driverComment, addressComment=$addressComment, title=$title, firstName=$firstName, lastName=$lastName, phone=$phone, regionCode=$regionCode, validatedFields=$validatedFields)"
            }
        }

        sealed class ValidationResult {
            data object Validated : ValidationResult() {
                override fun toString(): String = "Validated"
            }

            data class Error(val message: String) : ValidationResult()
        }
    }

    private fun Flow<State?>.asUiState(): Flow<DriverInstructionsUiModel?> =
        map { state ->
            when (state) {
                is State.Abo -> {
                    // True only when every recorded result is Validated; an empty map counts as
                    // valid.
                    val formValidForAllFields = state.validatedFields.values.all {
                        it is State.ValidationResult.Validated
                    }
                    val driverInstructionsError = uiMapper.getFieldContent(
                        state,
                        FieldKind.TextFieldKind.DriverInstruction
                    )
                    val addressCommentError = uiMapper.getFieldContent(
                        state,
                        FieldKind.TextFieldKind.AddressComment
                    )
                    DriverInstructionsUiModel(
                        formValidForAllFields,
                        state.driverComment,
                        driverInstructionsError,
                        state.addressComment,
                        addressCommentError,
                        UserFields.AboFields(
                            maxWaitingTimeOptions = state.maxWaitingTimeOptions.map { option ->
                                val label = option.label
                                OptionUiModel(
                                    option.id,
                                    label.replace("heures", "h").replace("heure", "h").replace("hours", "h")
                                        .replace("hour", "h").replace("minutes", "min").replace("minute", "min")
                                        .replace("maximum", "").trim(),
                                    uiMapper.optionUiMapper.resources.getString(
                                        2132018032,
                                        label.replace("maximum", "").trim()
                                    )
                                )
                            },
                            selectedMaxWaitingTimeOptionsId = state.selectedMaxWaitingTimeOptionId
                                ?: state.maxWaitingTimeOptions.first().id,
                            notifyByOptions = state.notifyByOptions.map { option ->
                                val resources = uiMapper.optionUiMapper.resources
                                OptionUiModel(
                                    option.id,
                                    option.label,
                                    if (option.tag != "NotifNo") resources.getString(2132018035, option.label)
                                    else resources.getString(2132018036)
                                )
                            },
                            selectedNotifyByOptionsId = state.selectedNotifyByOptionId
                                ?: state.notifyByOptions.first().id,
                            paymentMethods = state.paymentMethods?.map {
                                when (it) {
                                    PaymentMethodType.ON_BOARD -> PaymentMethod.Onboard
                                    PaymentMethodType.SUBSCRIPTION -> PaymentMethod.Subscription
                                }
                            },
                            selectedPaymentMethod = when (state.selectedPaymentMethod) {
                                PaymentMethodType.ON_BOARD -> PaymentMethod.Onboard
                                PaymentMethodType.SUBSCRIPTION -> PaymentMethod.Subscription
                            }
                        )
                    )
                }
                is State.Gp -> {
                    val formValidForAllFields = state.validatedFields.values.all {
                        it is State.ValidationResult.Validated
                    }
                    val driverInstructionsError = uiMapper.getFieldContent(
                        state,
                        FieldKind.TextFieldKind.DriverInstruction
                    )
                    val addressCommentError = uiMapper.getFieldContent(
                        state,
                        FieldKind.TextFieldKind.AddressComment
                    )
                    val resources = uiMapper.resources
                    val title = state.title
                    DriverInstructionsUiModel(
                        formValidForAllFields,
                        state.driverComment,
                        driverInstructionsError,
                        state.addressComment,
                        addressCommentError,
                        UserFields.GpFields(
                            isMan = title == resources.getString(R.string.booking_booking_settings_passenger_title_male_code) ||
                                    title == resources.getString(2132017906) ||
                                    title == resources.getString(2132017905) ||
                                    title != resources.getString(R.string.booking_booking_settings_passenger_title_female_code) &&
                                    title != resources.getString(2132017903) &&
                                    title != resources.getString(2132017903) &&
                                    title != resources.getString(2132017900) &&
                                    title != resources.getString(2132017899),
                            firstName = state.firstName.orEmpty(),
                            firstNameError = uiMapper.getFieldContent(
                                state,
                                FieldKind.TextFieldKind.FirstName
                            ),
                            lastName = state.lastName.orEmpty(),
                            lastNameError = uiMapper.getFieldContent(
                                state,
                                FieldKind.TextFieldKind.LastName
                            ),
                            phone = state.phone,
                            regionCode = state.regionCode,
                            phoneError = uiMapper.getFieldContent(
                                state,
                                FieldKind.PhoneFieldKind.GpPhone
                            )
                        )
                    )
                }
                else -> null
            }
        }
}
