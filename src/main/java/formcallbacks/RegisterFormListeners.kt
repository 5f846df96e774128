/*
 * Connects the register form's views to its view model. Each listener, text watcher and click
 * handler turns a view event into a RegisterFormAction passed to fragment.viewModel.onAction.
 * FieldTextTracker sends a field's value on each edit and FieldFocusTracker sends it on focus
 * loss, both tagged with the field's kind. FormUpdateHandler carries the view model's output back
 * to the views, either the register button's enabled state or a one-off field error. All of these
 * classes read fragment.viewModel and fragment.binding when they fire, not when they are made.
 */
package formcallbacks

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.booking2.Title
import app.ui.register.AlreadyUsedEmailErrorUiModel
import app.ui2.FieldValidator.FieldKind
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import event.Event
import fr.quarevan.app.R
import fr.quarevan.app.ui.module.auth.gp.register.form.FormViewState
import fr.quarevan.app.ui.module.auth.gp.register.form.RegisterFormAction
import fr.quarevan.app.ui.module.auth.gp.register.form.RegisterFormFragment
import fr.quarevan.app.ui.module.auth.gp.register.form.RegisterFormInputUiModel
import fr.quarevan.app.ui.module.auth.gp.register.form.RegisterFormViewModel
import javax.inject.Provider
import trackingevents.TrackingEvents

/** The factory of the register form's view model. */
class ViewModelFactoryProducer(
    private val provider: Provider<RegisterFormViewModel>,
    private val kind: Int,
) : () -> ViewModelProvider.Factory {
    /**
     * The store runs the initializer only when it holds no register form view model yet, and each
     * run takes a new instance from the provider.
     */
    override fun invoke(): ViewModelProvider.Factory = viewModelFactory { initializer { provider.get() } }
}

/** The toolbar's back arrow: leaves the form. */
class NavigationClickListener(private val fragment: RegisterFormFragment) : View.OnClickListener {
    /**
     * Close is sent as an action instead of being navigated here, so leaving the form goes through
     * the view model.
     */
    override fun onClick(v: View?) = fragment.viewModel.onAction(RegisterFormAction.Close)
}

/** Checks a field when it loses the focus, after the listener it had before. */
class FieldFocusTracker(
    private val previous: View.OnFocusChangeListener?,
    private val fragment: RegisterFormFragment,
    private val editText: EditText,
    private val field: TrackingEvents.Form.Register,
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        // The listener the view had before runs first, so wrapping does not drop it; when there
        // was none, nothing is called.
        previous?.onFocusChange(v, hasFocus)
        // A field is checked only when it loses the focus, using its text at that moment; a null
        // Editable is sent as a null value.
        if (!hasFocus) fragment.viewModel.onAction(RegisterFormAction.OnChangeField(editText.text?.toString(), field.kind))
    }
}

/** Checks a field as its text changes. */
class FieldTextTracker(
    private val editText: EditText,
    private val fragment: RegisterFormFragment,
    private val field: TrackingEvents.Form.Register,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    /**
     * Only afterTextChanged acts, sending the whole new text once per edit.
     */
    override fun afterTextChanged(s: Editable?) =
        fragment.viewModel.onAction(RegisterFormAction.OnChangeField(s?.toString(), field.kind))
}

/** Shows the password's rules while the password field has the focus. */
class PasswordHelperFocusListener(
    private val previous: View.OnFocusChangeListener?,
    private val fragment: RegisterFormFragment,
    private val helper: TextView,
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        previous?.onFocusChange(v, hasFocus)
        // The rules are shown when the field gains the focus and hidden when it loses it, after
        // the earlier listener has run.
        helper.isVisible = hasFocus
    }
}

/** Hands each new password to the view model, which rates its strength. */
class PasswordHelperTextWatcher(private val helper: TextView, private val fragment: RegisterFormFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    /**
     * Sends the full password after each edit; the helper view it holds is not touched here.
     */
    override fun afterTextChanged(s: Editable?) =
        fragment.viewModel.onAction(RegisterFormAction.PasswordChanged(s?.toString()))
}

/** The register button: submits the form as filled in. */
class RegisterClickListener(private val fragment: RegisterFormFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The binding is read at click time, so the values submitted are the texts in the fields
        // at that moment.
        val binding = fragment.binding
        // Title is always MISTER and acceptNewsletter always false, because the binding has no
        // views for either. The phone comes from the view model rather than from a view.
        val content = RegisterFormInputUiModel.Content(
            title = Title.MISTER,
            firstName = binding.firstNameEditText.text?.toString(),
            lastName = binding.lastNameEditText.text?.toString(),
            email = binding.emailEditText.text?.toString(),
            password = binding.passwordEditText.text?.toString(),
            phone = fragment.viewModel.phone,
            acceptNewsletter = false,
        )
        // Null texts are not checked here; the view model receives them as they are.
        fragment.viewModel.onAction(RegisterFormAction.Submit(content))
    }
}

/** Offers to sign in with an email that already has an account. */
class OpenLoginFormHandler(private val fragment: RegisterFormFragment, private val kind: Int) :
    Observer<Event<AlreadyUsedEmailErrorUiModel>> {
    override fun onChanged(value: Event<AlreadyUsedEmailErrorUiModel>) {
        // An event that was already handled returns early, so a redelivered event does not open a
        // second dialog.
        val error = value.getContentIfNotHandled() ?: return
        // The positive button asks the view model to sign in with the email that is already used;
        // the negative one only closes the dialog.
        MaterialAlertDialogBuilder(fragment.requireContext())
            .setMessage(error.message)
            .setPositiveButton(R.string.login_title) { _, _ ->
                fragment.viewModel.onAction(RegisterFormAction.LoginWithAlreadyUsedEmail(error.email))
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }
}

/** Shows each field's error under it, and enables the register button once the form is valid. */
class FormUpdateHandler(private val fragment: RegisterFormFragment, private val kind: Int) : Observer<Any> {
    override fun onChanged(value: Any) {
        val binding = fragment.binding
        // The value is either a Boolean for the button's enabled state or an Event carrying a
        // field error; any other value is ignored.
        when (value) {
            is Boolean -> binding.registerBtn.isEnabled = value
            is Event<*> -> {
                // An event that was already handled, or one that holds anything but a FieldError,
                // ends the call without changing any view.
                val error = value.getContentIfNotHandled() as? FormViewState.FieldError ?: return
                // Only the four text field kinds map to a layout; any other kind, such as a phone
                // error, returns without showing anything.
                val layout = when (error.field) {
                    FieldKind.TextFieldKind.FirstName -> binding.firstName
                    FieldKind.TextFieldKind.LastName -> binding.lastName
                    FieldKind.TextFieldKind.Email -> binding.email
                    FieldKind.TextFieldKind.Password -> binding.password
                    else -> return
                }
                // Setting the message on the TextInputLayout shows it under that field; a null
                // message clears it.
                layout.error = error.message
            }
        }
    }
}
