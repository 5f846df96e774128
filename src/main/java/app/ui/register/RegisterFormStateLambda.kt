/*
 * Kind 0 renders a UiState on the register form fragment. A pending country event sets the country
 * button's icon and label, the loading flag shows or dismisses the loading dialog, and a pending
 * error event opens an alert with an OK button. Any other kind returns the
 * BookingsNavigationViewModel supplied by the Provider held in value.
 */
package app.ui.register

import android.app.AlertDialog
import booking.viewmodel.BookingsNavigationViewModel
import fr.quarevan.app.R
import fr.quarevan.app.ui.module.auth.gp.register.form.RegisterFormFragment
import fr.quarevan.app.ui.module.auth.gp.register.form.UiState
import androidx.lifecycle.SavedStateHandle

class RegisterFormStateLambda(val `value`: Any, val kind: Int) :
    Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? {
    val kind = kind
    val `value` = `value`
    return when (kind) {
      0 -> {
        val countryEvent = (p1 as UiState).countryEvent
        `value` as RegisterFormFragment
        if (countryEvent != null) {
          val content = countryEvent.contentIfNotHandled
          if (content != null) {

            // The icon goes on the start edge. Passing 0 for the other three sides leaves them
            // without a drawable.
            `value`.binding.countryButton.setCompoundDrawablesRelativeWithIntrinsicBounds(content.iconRes, 0, 0, 0)
            `value`.binding.countryButton.setText(content.label)
          }
        }

        if (p1.isLoading) {
          `value`.loadingDialogHelper.show2(`value`.requireContext())
        } else {
          `value`.loadingDialogHelper.dismiss()
        }

        val errorEvent = p1.errorEvent
        if (errorEvent != null) {
          val it = errorEvent.contentIfNotHandled
          if (it != null) {

            AlertDialog.Builder(`value`.requireContext()).setMessage(it.message).setPositiveButton(R.string.ok, null).show()
          }
        }
        Unit
      }
      else -> {
        p1 as SavedStateHandle
        `value` as javax.inject.Provider<*>
        `value`.get() as BookingsNavigationViewModel
      }
    }
  }
}
