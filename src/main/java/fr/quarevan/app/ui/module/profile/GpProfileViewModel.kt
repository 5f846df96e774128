/*
 * Loads the signed-in user once to fill the profile form, then checks fields and saves the form.
 * Each field left is validated at once, and its message reaches uiState or formState after a
 * debounce. The phone text and country live in formState, apart from the other fields, and
 * parsePhone reads the country from there. Submitting revalidates all four fields, sends one
 * update, logs email or phone changes to NetworkMonitor and navigates back. loading and
 * submitState frame the load and each save.
 */
package fr.quarevan.app.ui.module.profile

import account.update.CurrentUserUseCase
import account.update.ProfileUpdateUseCase
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import app.account.NetworkMonitor
import app.account.NetworkMonitor.MonitorEvent
import app.booking2.User
import app.contact.formatPhone
import app.contact.maskEmail
import app.errors2.ErrorMessageMapper
import app.errors2.GenericErrorUiModel
import app.logging.Logger2
import app.navigation2.BaseNavigationViewModel
import app.profile.ProfileToPickCountryDirections
import app.ui2.FieldValidator
import app.ui2.FieldValidator.FieldKind
import app.ui2.ItemLabelMapper
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber
import event.Event
import form.ProfileForm.Fields.FormField
import fr.quarevan.app.R
import fr.quarevan.app.ui.module.profile.ProfileFormContent.FieldError
import fr.quarevan.app.ui.module.profile.ProfileFormContent.FormFields
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import navigation.DorleNexState
import phone.formatInternational

/**
 * The GP profile screen: the signed-in user's title, names, email and phone, checked field by
 * field as they are left and sent together with ProfileUpdateUseCase. A saved profile leaves the
 * screen.
 */
class GpProfileViewModel(
    logger: Logger2,
    private val getCurrentUser: CurrentUserUseCase,
    private val profileUpdate: ProfileUpdateUseCase,
    private val mapper: ProfileFormMapper,
    private val monitor: NetworkMonitor,
    private val errorUiMapper: ErrorMessageMapper,
    private val formValidator: FieldValidator,
    private val formErrorMapper: ItemLabelMapper,
    private val debounce: Long,
) : BaseNavigationViewModel<ProfileEvent, DorleNexState>(logger) {

    sealed class NavigationEvent {
        data object Back : NavigationEvent()
    }

    /**
     * Shared libphonenumber instance, used to split, parse and read the region of numbers.
     */
    private val phoneUtil = PhoneNumberUtil.getInstance()
    private var user: User? = null
    /** One pending check per field, so a check of one field doesn't drop another's message. */
    private val validationJobs = mutableMapOf<FormField, Job>()

    /** The form's first content, once the user is loaded; the screen is composed from it. */
    val contentEvent: LiveData<Event<FormFields>> = MutableLiveData()

    /** The phone field and its country. */
    val formState: LiveData<ProfileFormContent> = MutableLiveData()

    /** The field errors shown under each field. */
    val uiState: StateFlow<ProfileUiState> = MutableStateFlow(ProfileUiState())

    /** The error of a refused update, until it is acknowledged. */
    val dialogState: LiveData<GenericErrorUiModel?> = MutableLiveData(null)

    /** Whether the save button can be pressed. */
    val submitState: LiveData<Boolean> = MutableLiveData(false)

    /**
     * Starts true and drops to false only after the user loads or a save ends.
     */
    val loading: LiveData<Boolean> = MutableLiveData(true)

    val navigation: LiveData<Event<NavigationEvent>> = MutableLiveData()

    init {
        // If the user cannot be loaded, nothing is set, so loading stays true and saving stays
        // disabled.
        viewModelScope.launch {
            getCurrentUser.executeSafely(Unit).getOrNull()?.user?.let { loaded ->
                user = loaded
                // A stored number is split into its national part and its region. Without a
                // number, the field is empty and the region is DEFAULT_REGION.
                val phone = loaded.profile.phone
                (formState as MutableLiveData).value = ProfileFormContent(
                    phone = phone?.let { phoneUtil.getNationalSignificantNumber(it) }.orEmpty(),
                    countryCode = phone?.let { phoneUtil.getRegionCodeForNumber(it) } ?: DEFAULT_REGION,
                )
                // A gender missing from the mapped form is taken from the profile title.
                val form = mapper.toForm(loaded)
                (contentEvent as MutableLiveData).value = Event(form.copy(gender = form.gender ?: genderOf(loaded.profile.title)))
                (loading as MutableLiveData).value = false
                (submitState as MutableLiveData).value = true
            }
        }
    }

    fun onAction(action: ProfileEvent) {
        when (action) {
            is ProfileEvent.OnExitField -> validate(action.fieldContent, action.field)
            is ProfileEvent.SubmitForm -> submit(action.form)
            // Back is also sent after a successful save.
            ProfileEvent.Dismissed -> (navigation as MutableLiveData).value = Event(NavigationEvent.Back)
            ProfileEvent.AcknowledgeSubmitError -> (dialogState as MutableLiveData).value = null
            is ProfileEvent.SelectPhoneCountry -> navigate(ProfileToPickCountryDirections(action.currentRegionCode), null)
            is ProfileEvent.PhoneCountrySelected -> {
                // The country is stored before the phone is checked again, since parsePhone reads
                // the country from formState.
                val form = formState.value ?: return
                (formState as MutableLiveData).value = form.copy(countryCode = action.regionCode)
                validate(form.phone, FieldKind.PhoneFieldKind.GpPhone)
            }
            ProfileEvent.ChangePassword -> navigate(ActionOnlyNavDirections(R.id.action_profile_to_changePassword), null)
        }
    }

    /** The country picker's choice, once. */
    fun setFormCountry(picked: Event<String>) {
        // A country pick that was already handled is ignored, so a re-delivered result does not
        // revalidate.
        picked.getContentIfNotHandled()?.let { onAction(ProfileEvent.PhoneCountrySelected(it)) }
    }

    /**
     * listOf evaluates all four checks before all, so every field gets its message even when an
     * earlier one fails.
     */
    private fun submit(form: FormFields) {
        val phoneText = formState.value?.phone.orEmpty()
        val valid = listOf(
            validate(form.firstName, FieldKind.TextFieldKind.FirstName),
            validate(form.lastName, FieldKind.TextFieldKind.LastName),
            validate(form.email, FieldKind.TextFieldKind.Email),
            validate(phoneText, FieldKind.PhoneFieldKind.GpPhone),
        ).all { it }
        // An invalid form sends nothing and leaves loading and submitState as they were.
        if (!valid) return
        (loading as MutableLiveData).value = true
        (submitState as MutableLiveData).value = false
        // Title is "MME" only for FEMALE. MALE or no gender sends "MR".
        val request = ProfileUpdateUseCase.Request(
            email = form.email,
            phone = parsePhone(phoneText),
            firstName = form.firstName,
            lastName = form.lastName,
            title = if (form.gender == FormFields.Gender.FEMALE) "MME" else "MR",
        )
        viewModelScope.launch {
            profileUpdate.executeSafely(request).fold(
                { error -> (dialogState as MutableLiveData).value = errorUiMapper.toErrorUiModel(error) },
                { response -> onSaved(response.user) },
            )
            // Runs after either outcome, so the button comes back after a refused save too.
            loading.value = false
            submitState.value = true
        }
    }

    /**
     * Logs an edit only when the value differs from the previously loaded profile. Emails are
     * masked and phones are formatted first, and a side that is null is left out of the map.
     */
    private fun onSaved(saved: User) {
        val previous = user?.profile
        if (previous?.email != saved.profile.email) {
            monitor.logEvent(MonitorEvent.EDIT_EMAIL, buildMap {
                previous?.email?.maskEmail()?.let { put("oldEmail", it) }
                saved.profile.email?.maskEmail()?.let { put("newEmail", it) }
            })
        }
        if (previous?.phone != saved.profile.phone) {
            monitor.logEvent(MonitorEvent.EDIT_PHONE, buildMap {
                previous?.phone?.formatInternational()?.formatPhone()?.let { put("oldPhone", it) }
                saved.profile.phone?.formatInternational()?.formatPhone()?.let { put("newPhone", it) }
                put("isFromFastRecap", false)
            })
        }
        user = saved
        (navigation as MutableLiveData).value = Event(NavigationEvent.Back)
    }

    /**
     * Checks one field's content; its first error, if any, is shown under the field after the
     * debounce delay, which a later check of the same field restarts.
     */
    private fun validate(content: Any?, field: FieldKind): Boolean {
        // Anything but a String is checked as null.
        val text = content as? String
        val (formField, errors) = when (field) {
            FieldKind.TextFieldKind.FirstName -> FormField.FirstName to FieldValidator.validateText(text, FieldKind.TextFieldKind.FirstName)
            FieldKind.TextFieldKind.LastName -> FormField.LastName to FieldValidator.validateText(text, FieldKind.TextFieldKind.LastName)
            FieldKind.TextFieldKind.Email -> FormField.Email to formValidator.validateEmail(text, false)
            FieldKind.PhoneFieldKind.GpPhone -> {
                (formState as MutableLiveData).value = formState.value?.copy(phone = text.orEmpty())
                val phone = parsePhone(text.orEmpty())
                // Non-blank text that cannot be parsed for the current country fails as not valid.
                // Blank text is passed to validatePhone as null.
                val unreadable = phone == null && !text.isNullOrBlank()
                FormField.Phone to if (unreadable) listOf(FieldValidator.ValidationError.PhoneNumberNotValid)
                else FieldValidator.validatePhone(phone, FieldKind.PhoneFieldKind.GpPhone, false, user?.profile?.phone != null)
            }
            else -> throw IllegalStateException("No such field in this form")
        }
        // Only the first error is shown, and it is turned into a label at once.
        val message = errors.firstOrNull()?.let(formErrorMapper::toLabel)
        // Cancelling the same field's pending job means only the latest check's message is shown.
        validationJobs[formField]?.cancel()
        validationJobs[formField] = viewModelScope.launch {
            // debounce is in milliseconds. The return value below is already known before this
            // delay ends.
            delay(debounce)
            val state = uiState as MutableStateFlow
            // The field's old entry is replaced, or dropped when the check passed. Example: errors
            // for FirstName and Email, then a passing Email check, leaves only FirstName.
            state.value = ProfileUiState(state.value.fieldErrors - formField + listOfNotNull(message?.let { formField to FieldError(it) }))
            if (formField == FormField.Phone) {
                (formState as MutableLiveData).value = formState.value?.copy(phoneError = message)
            }
        }
        return errors.isEmpty()
    }

    /**
     * Parses in the form's current country. Blank or unparseable text gives null.
     */
    private fun parsePhone(text: String): PhoneNumber? =
        if (text.isBlank()) null
        else try {
            phoneUtil.parse(text, formState.value?.countryCode ?: DEFAULT_REGION)
        } catch (e: NumberParseException) {
            null
        }

    private fun genderOf(title: String?): FormFields.Gender? = when (title) {
        "MR" -> FormFields.Gender.MALE
        "MME" -> FormFields.Gender.FEMALE
        else -> null
    }

    private companion object {
        /**
         * Used when the user has no phone or the form has no country yet.
         */
        const val DEFAULT_REGION = "FR"
    }
}
