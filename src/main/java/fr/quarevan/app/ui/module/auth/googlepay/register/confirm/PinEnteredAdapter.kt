/*
 * Hides the error text and passes each completed PIN to the view model as CodeChanged, as a
 * String, or as null when the widget reports null.
 */
package fr.quarevan.app.ui.module.auth.googlepay.register.confirm

import androidx.core.view.isInvisible
import fr.quarevan.app.ui.utils.custom.view.PinEntryEditText

internal class PinEnteredAdapter(val fragment: ConfirmRegisterFragment) : PinEntryEditText.OnPinEnteredListener {
    override fun onPinEntered(code: CharSequence?) {
        fragment.binding.errorText.isInvisible = true
        fragment.viewModel.handleAction(ConfirmEvent.CodeChanged(code?.toString()))
    }
}
