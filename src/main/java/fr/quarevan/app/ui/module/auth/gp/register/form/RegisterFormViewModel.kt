/*
 * Drives a registration form: the screen sends RegisterFormAction values to onAction, which checks
 * each field as it changes, records which fields are valid, and on submit sends the form to the
 * registration use case. Field values, per-field validity and error text live in the private
 * formState, which is replaced by a new copy on each change. The screen reads them through
 * LiveData streams: immediate per-field error events, overall validity, the phone field and
 * password strength. Phone text goes through onPhoneTyped, which parses it in the selected country
 * before validation, so a country change re-reads the current text. The registration result
 * becomes the shared registration state plus a continue event, an already-used-email event, or a
 * network or information error event.
 */
package fr.quarevan.app.ui.module.auth.gp.register.form

import app.analytics.AnalyticsTracker
import app.analytics.AnalyticsTracker.AnalyticsEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.google.i18n.phonenumbers.PhoneNumberUtil
import registration.state.SharedRegistrationViewModel
import app.core.ApiError
import androidx.lifecycle.viewModelScope
import directions.RegisterToWebviewActivityDestination
import app.errors2.ErrorMessageMapper
import event.Event
import fr.quarevan.app.R
import fr.quarevan.app.ui.module.common.country.PickCountryScreenArguments
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import livedata.postEvent
import app.logging.Logger2
import maps.toReadOnlyMap
import app.navigation2.BaseNavigationViewModel
import passwordrules.PasswordChecker
import account.update.PasswordStrengthUseCase
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber
import app.booking2.Title
import consent.factory.RegisterUserUseCase
import results.ScreenResult
import app.ui.register.ActionRegisterToPickCountry
import app.ui.register.AlreadyUsedEmailErrorUiModel
import app.ui.register.RegisterFormResult
import strength.PasswordStrengthUiModel
import app.ui2.FieldValidator
import app.ui2.FieldValidator.FieldKind
import app.ui2.FieldValidator.FieldKind.PhoneFieldKind
import app.ui2.FieldValidator.FieldKind.TermsFieldKind
import app.ui2.FieldValidator.FieldKind.TextFieldKind
import app.ui2.FieldValidator.ValidationError
import app.ui2.ItemLabelMapper

/**
 * debounceDelay is in milliseconds, as passed to coroutine delay. It holds back only the write of
 * error messages into formState and the view state, not the per-field error events or the validity
 * update.
 */
class RegisterFormViewModel(
    logger: Logger2,
    private val passwordInteractor: PasswordStrengthUseCase,
    private val registerInteractor: RegisterUserUseCase,
    private val genericErrorUiMapper: ErrorMessageMapper,
    private val mapper: SharedRegistrationViewModelMapper,
    private val tracker: AnalyticsTracker,
    private val formValidator: FieldValidator,
    private val formErrorMapper: ItemLabelMapper,
    private val debounceDelay: Long
) : BaseNavigationViewModel<RegisterFormAction, ScreenResult>(logger) {

    /**
     * Immutable snapshot of the form, rebuilt by copy on every change. validatedFields starts with
     * all six fields false, so isFormValid stays false until each of them, terms included, has
     * been reported valid.
     */
    data class FormState(
        val content: FormContent = FormContent(),
        val validatedFields: Map<FieldKind, Boolean> = mapOf(
            PhoneFieldKind.GpPhone to false,
            TextFieldKind.Email to false,
            TextFieldKind.FirstName to false,
            TextFieldKind.LastName to false,
            TextFieldKind.Password to false,
            TermsFieldKind.Terms to false
        ),
        val fieldsErrorMessage: Map<FieldKind, String?> = mapOf(
            PhoneFieldKind.GpPhone to null,
            TextFieldKind.Email to null,
            TextFieldKind.FirstName to null,
            TextFieldKind.LastName to null,
            TextFieldKind.Password to null,
            TermsFieldKind.Terms to null
        )
    ) {
        /**
         * validateField writes only the phone and the four text values. acceptTermsOfUse,
         * acceptNewsletter and userTitle keep their defaults here, because terms go through
         * updateFormValidity and submit maps the input model directly.
         */
        data class FormContent(
            val firstName: String? = null,
            val lastName: String? = null,
            val email: String? = null,
            val password: String? = null,
            val phone: PhoneNumber? = null,
            val acceptTermsOfUse: Boolean = false,
            val acceptNewsletter: Boolean = false,
            val userTitle: Title = Title.MISTER
        )
    }

    /**
     * Holds the running password-strength check. A new non-null password cancels it before
     * launching the next check.
     */
    private var emailCheckJob: Job? = null
    /**
     * Holds the pending debounced write of error messages. Each validation cancels the previous
     * one, so only the last validation within debounceDelay reaches formState and the view state.
     */
    private var stateUpdateJob: Job? = null
    /**
     * Starts with a default FormViewState, so readers that copy it get a value before any action
     * arrives.
     */
    private val viewStateLiveData: MutableLiveData<FormViewState> = MutableLiveData(FormViewState())
    val viewState: LiveData<FormViewState> = viewStateLiveData

    private val effectsLiveData = MutableLiveData<PasswordStrengthUiModel.Content>()
    val effects: LiveData<PasswordStrengthUiModel.Content> = effectsLiveData

    /**
     * Set to a fresh Reset in init, so an observer receives it as soon as it subscribes.
     */
    val events = MutableLiveData<FormViewState.Reset>()

    private val navigationLiveData: MutableLiveData<Event<AlreadyUsedEmailErrorUiModel>> = MutableLiveData()
    val navigation: LiveData<Event<AlreadyUsedEmailErrorUiModel>> = navigationLiveData

    private val fieldErrorsLiveData: MutableLiveData<Event<FormViewState.FieldError>> = MutableLiveData()
    val fieldErrors: LiveData<Event<FormViewState.FieldError>> = fieldErrorsLiveData

    private val isFormValidLiveData = MutableLiveData(false)
    val isFormValid: LiveData<Boolean> = isFormValidLiveData

    /**
     * Single holder of field values, validity and error text. viewModelScope runs on the main
     * thread, so the coroutines below write it on the same thread as onAction.
     */
    private var formState = FormState()

    init {
        events.value = FormViewState.Reset()
    }

    fun onAction(action: RegisterFormAction) {
        when (action) {
            is RegisterFormAction.PasswordChanged -> {
                // A null password does nothing, and the last strength result stays shown.
                action.newPassword?.let { password ->
                    emailCheckJob?.cancel()
                    emailCheckJob = viewModelScope.launch {
                        // A failed check is ignored, and only a success updates effects.
                        passwordInteractor(password).onSuccess { effectsLiveData.value = PasswordStrengthUiModel.Content(it) }
                    }
                }
            }
            is RegisterFormAction.PickCountry -> navigate(
                ActionRegisterToPickCountry(
                    PickCountryScreenArguments(
                        regionCode = action.regionCode,
                        forceG7ConnectTheme = false
                    )
                ),
                null
            )
            is RegisterFormAction.CountrySelected -> {
                // The region is stored before the phone text is re-parsed, because onPhoneTyped
                // reads the region from the view state. For example, text typed under one region
                // is parsed again with the newly selected code.
                viewStateLiveData.value = viewStateLiveData.value?.copy(
                    regionCode = action.regionCode
                )
                onPhoneTyped(phoneText.value.orEmpty())
            }
            is RegisterFormAction.Submit -> {
                tracker.trackEvent(AnalyticsEvent.VALIDATE_REGISTRATION, null)
                // The checks run in order, and && stops at the first failure, so later fields are
                // neither stored nor re-validated on this submit. The phone comes from formState
                // because onPhoneTyped parsed it there, while the text fields come from the
                // submitted input. Terms are not checked here.
                if (validateField(formState.content.phone, PhoneFieldKind.GpPhone) &&
                    validateField(action.registerFormInputUiModel.email, TextFieldKind.Email) &&
                    validateField(action.registerFormInputUiModel.firstName, TextFieldKind.FirstName) &&
                    validateField(action.registerFormInputUiModel.lastName, TextFieldKind.LastName) &&
                    validateField(action.registerFormInputUiModel.password, TextFieldKind.Password)
                ) {
                    // Registration runs only when all five checks return true. onRegisterResult
                    // turns its result into one of the events.
                    viewModelScope.launch {
                        onRegisterResult(registerInteractor(mapper.map(action.registerFormInputUiModel)))
                    }
                }
             }
            is RegisterFormAction.Close -> navigateBack()
            is RegisterFormAction.LoginWithAlreadyUsedEmail -> {
                tracker.trackEvent(AnalyticsEvent.NAVIGATE_LOGIN_ALREADY_USED_MAIL, null)
                // Ends this screen with no destination and a result carrying the email.
                navigateWithResult(null, RegisterFormResult(action.email))
            }
            is RegisterFormAction.OnChangeField -> validateField(action.fieldContent, action.field)
            is RegisterFormAction.OnTermsChecked -> updateFormValidity(TermsFieldKind.Terms, action.areTermsAccepted)
            is RegisterFormAction.OnTermsOfUse -> navigate(RegisterToWebviewActivityDestination(R.id.action_global_webviewActivity), null)
        }
    }

    /**
     * Stores one field's value, validates it, publishes its error at once and its message after
     * the debounce, then records its validity. It returns whether the field is valid. Only the
     * phone and the four text kinds are accepted; any other kind, Terms included, throws
     * IllegalStateException.
     */
    private fun validateField(value: Any?, field: FieldKind): Boolean {
        val currentValues = formState.content
        // A field that is still empty and receives an empty value is not validated
        if (field is PhoneFieldKind.GpPhone && currentValues.phone == null && value == null) {
            // This returns without storing, validating or touching validity, so a field that was
            // never filled stays false in validatedFields and shows no error.
            return true
        } else if (field is TextFieldKind.Email && currentValues.email.isNullOrBlank() && (value as? String).isNullOrBlank()) {
            return true
        } else if (field is TextFieldKind.FirstName && currentValues.firstName.isNullOrBlank() && (value as? String).isNullOrBlank()) {
            return true
        } else if (field is TextFieldKind.LastName && currentValues.lastName.isNullOrBlank() && (value as? String).isNullOrBlank()) {
            return true
        } else if (field is TextFieldKind.Password && currentValues.password.isNullOrBlank() && (value as? String).isNullOrBlank()) {
            return true
        }

        // Picks the copy that writes the value into the matching content field. as? turns a value
        // of the wrong type into null, which is then validated as empty.
        val displayError: (FormState.FormContent) -> FormState.FormContent = when (field) {
            is PhoneFieldKind.GpPhone -> { content -> content.copy(phone = value as? PhoneNumber) }
            is TextFieldKind.Email -> { content -> content.copy(email = value as? String) }
            is TextFieldKind.FirstName -> { content -> content.copy(firstName = value as? String) }
            is TextFieldKind.LastName -> { content -> content.copy(lastName = value as? String) }
            is TextFieldKind.Password -> { content -> content.copy(password = value as? String) }
            else -> throw IllegalStateException("No such field in this form")
        }
        // The value is stored before validation, because the validator reads it back from
        // formState.
        formState = formState.copy(content = displayError(formState.content))

        val errors = when (field) {
            is PhoneFieldKind.GpPhone -> formValidator.validatePhone(formState.content.phone, PhoneFieldKind.GpPhone, false, false)
            is TextFieldKind.Email -> formValidator.validateEmail(formState.content.email, false)
            is TextFieldKind.FirstName -> formValidator.validateText(formState.content.firstName, TextFieldKind.FirstName)
            is TextFieldKind.LastName -> formValidator.validateText(formState.content.lastName, TextFieldKind.LastName)
            is TextFieldKind.Password -> {
                val password = formState.content.password
                formValidator.validateText(password, TextFieldKind.Password).toMutableList().apply {
                    // A password that passes the text check but fails PasswordChecker gets
                    // PasswordWithBadFormat appended after any text errors.
                    if (password != null && PasswordChecker.isValid(password).not()) {
                        add(ValidationError.PasswordWithBadFormat)
                    }
                }
            }
            else -> throw IllegalStateException("No such field in this form")
        }
        // The copy is taken now, so the debounced job writes the messages as they stood at this
        // call, including this field's new entry.
        val messages = formState.fieldsErrorMessage.toMutableMap()
        if (errors.isNotEmpty()) {
            // Only the first error becomes a message. For example, errors [X,
            // PasswordWithBadFormat] show only X's label.
            val errorMessage = formErrorMapper.toLabel(errors.first())
            messages[field] = errorMessage
            // The field error event goes out immediately, independent of the debounce below.
            fieldErrorsLiveData.postEvent(FormViewState.FieldError(field, errorMessage))
        } else {
            messages[field] = null
            fieldErrorsLiveData.postEvent(FormViewState.FieldError(field, null))
        }
        // Error messages reach the view state only after the debounce delay
        stateUpdateJob?.cancel()
        stateUpdateJob =
            viewModelScope.launch {
                // If another validation starts within debounceDelay, this job is cancelled here
                // and its messages are never written.
                delay(debounceDelay)
                formState = formState.copy(fieldsErrorMessage = messages)
                // Only the phone error is pushed to the view state, which feeds phoneValue. The
                // other fields' messages reach the screen through fieldErrors.
                viewStateLiveData.value = viewStateLiveData.value?.copy(phoneError = formState.fieldsErrorMessage[PhoneFieldKind.GpPhone])
            }
        // Validity is updated right away, not debounced.
        updateFormValidity(field, errors.isEmpty())
        return errors.isEmpty()
    }

    /**
     * Sets one field's flag and recomputes overall validity as the AND of every entry in the map.
     */
    private fun updateFormValidity(field: FieldKind, isValid: Boolean) {
        val validatedFields = formState.validatedFields.toMutableMap()
        validatedFields[field] = isValid
        val updatedFields = validatedFields.toReadOnlyMap()
        formState = formState.copy(validatedFields = updatedFields)
        // For example, five fields true and Terms false gives false; checking the terms box then
        // makes it true.
        isFormValidLiveData.value = updatedFields.all { it.value }
    }

    /** The phone number read from the phone field, null while it reads as none. */
    val phone: PhoneNumber? get() = formState.content.phone

    /**
     * The phone text exactly as typed, kept apart from the parsed number so the field can show
     * input that does not parse.
     */
    private val phoneText = MutableLiveData("")

    /** The phone field: the number as typed, its country and its error. */
    val phoneValue: LiveData<PhoneValueUi> = MediatorLiveData<PhoneValueUi>().apply {
        // Rebuilds the whole field value whenever either the typed text or the view state changes.
        // A missing view state falls back to the defaults.
        val update = Observer<Any?> {
            val state = viewStateLiveData.value ?: FormViewState()
            value = PhoneValueUi(phoneText.value.orEmpty(), state.regionCode, state.phoneError)
        }
        // Mediator sources are only observed while phoneValue itself has an active observer.
        addSource(phoneText, update)
        addSource(viewStateLiveData, update)
    }

    /** The phone field's text changed: kept as typed, checked as read in the form's country. */
    fun onPhoneTyped(text: String) {
        phoneText.value = text
        // Falls back to the default region when no view state is set.
        val regionCode = viewStateLiveData.value?.regionCode ?: FormViewState().regionCode
        // PhoneNumberUtil.parse throws on text it cannot read, including empty text, and
        // runCatching turns that into null.
        val number = runCatching { PhoneNumberUtil.getInstance().parse(text, regionCode) }.getOrNull()
        // A null number while the form's phone is still null returns early as valid. Otherwise the
        // number, null or not, is stored and validated like any other change.
        onAction(RegisterFormAction.OnChangeField(number, PhoneFieldKind.GpPhone))
    }

    /** Offers to sign in with an email that has an account already. */
    val openLoginFormEvent: LiveData<Event<AlreadyUsedEmailErrorUiModel>> get() = navigation

    /**
     * Set only when registration succeeds with a Registered result.
     */
    private val registrationStateLiveData = MutableLiveData<SharedRegistrationViewModel.State>()

    /** The registration that the confirmation by code goes on with. */
    val registrationState: LiveData<SharedRegistrationViewModel.State> = registrationStateLiveData

    private val showNoNetworkLiveData = MutableLiveData<Event<Unit>>()
    val showNoNetworkEvent: LiveData<Event<Unit>> = showNoNetworkLiveData

    private val showInformationLiveData = MutableLiveData<Event<String>>()
    val showInformationEvent: LiveData<Event<String>> = showInformationLiveData

    private val openAccountFillLiveData = MutableLiveData<Event<Unit>>()
    val openAccountFillEvent: LiveData<Event<Unit>> = openAccountFillLiveData

    /** Each field's error as it is checked, and whether the whole form is valid. */
    val formUpdates: LiveData<Any> = MediatorLiveData<Any>().apply {
        // Merges two streams of different types into one Any stream. Each field error event and
        // each validity boolean is passed on as it arrives, so observers must tell them apart by
        // type.
        addSource(fieldErrors) { value = it }
        addSource(isFormValid) { value = it }
    }

    /**
     * Turns the use-case result into exactly one outcome. A Registered result sets
     * registrationState and posts openAccountFill. AlreadyUsedEmailAddress posts the email with
     * the server's message, or the mapper's default when that is null. A CommunicationError
     * failure posts showNoNetwork, and any other failure posts its resolved message.
     */
    private fun onRegisterResult(result: Result<RegisterUserUseCase.RegisterResult>) {
        result.onSuccess { registered ->
            when (registered) {
                is RegisterUserUseCase.RegisterResult.Registered -> {
                    val user = registered.pendingUser
                    val info = user.info
                    // Copies the pending user's entered details with the app key and account id
                    // returned for it. It is set before the account-fill event is posted, so an
                    // observer of that event can already read it.
                    registrationStateLiveData.value = SharedRegistrationViewModel.State(
                        info.title, info.firstName, info.lastName, info.email, info.password, info.phone,
                        info.termsOfUseAcceptedVersion, info.acceptNewsletter, user.appKey, user.accountId,
                    )
                    openAccountFillLiveData.postEvent(Unit)
                }
                is RegisterUserUseCase.RegisterResult.AlreadyUsedEmailAddress -> navigationLiveData.postEvent(
                    AlreadyUsedEmailErrorUiModel(registered.email, registered.remoteErrorMessage ?: genericErrorUiMapper.defaultMessage())
                )
            }
        }.onFailure { error ->
            if (error is ApiError.CommunicationError) showNoNetworkLiveData.postEvent(Unit)
            else showInformationLiveData.postEvent(genericErrorUiMapper.resolveMessage(error))
        }
    }
}
