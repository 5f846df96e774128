/*
 * One function object whose behaviour is chosen by kind. With kind 0 it returns the
 * RegisterFormViewModel supplied by the Provider in value, and uses p1 only for a cast. Any other
 * kind returns a copy of the booking edit state whose selectedOptionId comes from an
 * OptionsPickerResult.
 */
package app.ui.register

import fr.quarevan.app.ui.module.auth.gp.register.form.RegisterFormViewModel
import fr.quarevan.app.ui.module.booking.edit.BookingEditViewModel
import app.optionspicker.OptionsPickerResult
import androidx.lifecycle.SavedStateHandle

class RegisterFormDispatchLambda(val `value`: Any, val kind: Int) : Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? {
    val kind = kind
    val `value` = `value`
    return when(kind) {
      0 -> {
        p1 as SavedStateHandle
        `value` as javax.inject.Provider<*>
        `value`.get() as RegisterFormViewModel
      }
      else -> {
        p1 as BookingEditViewModel.State2
        `value` as OptionsPickerResult
        p1.copy(editedProperties = p1.editedProperties.copy(selectedOptionId =
            `value`.selectedOptionId))
      }
    }
  }
}
