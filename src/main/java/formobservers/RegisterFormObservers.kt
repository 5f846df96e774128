package formobservers

import androidx.lifecycle.Observer
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import event.Event
import fr.quarevan.app.R
import fr.quarevan.app.ui.module.auth.gp.register.form.RegisterFormAction
import fr.quarevan.app.ui.module.auth.gp.register.form.RegisterFormFragment

/** The country picked for the phone number. */
class CountryUiHandler(private val fragment: RegisterFormFragment, private val kind: Int) : Observer<Event<String>> {
    override fun onChanged(value: Event<String>) {
        value.getContentIfNotHandled()?.let { fragment.viewModel.onAction(RegisterFormAction.CountrySelected(it)) }
    }
}

/** Shows a message of the server (or the generic error) in a dialog. */
class InformationHandler(private val fragment: RegisterFormFragment, private val kind: Int) : (String) -> Unit {
    override fun invoke(message: String) {
        MaterialAlertDialogBuilder(fragment.requireContext()).setMessage(message).setPositiveButton(R.string.ok, null).show()
    }
}

/** Tells that the request could not reach the server. */
class NoNetworkHandler(private val fragment: RegisterFormFragment, private val kind: Int) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        MaterialAlertDialogBuilder(fragment.requireContext())
            .setMessage(R.string.error_generic_message).setPositiveButton(R.string.ok, null).show()
    }
}

/** The phone field's text, as typed. */
class PhoneValueChangeHandler(private val fragment: RegisterFormFragment, private val kind: Int) : (String) -> Unit {
    override fun invoke(text: String) = fragment.viewModel.onPhoneTyped(text)
}

/** The phone field's country button: picks another country. */
class PhoneCountryChangeHandler(private val fragment: RegisterFormFragment, private val kind: Int) : (String) -> Unit {
    override fun invoke(regionCode: String) = fragment.viewModel.onAction(RegisterFormAction.PickCountry(regionCode))
}
