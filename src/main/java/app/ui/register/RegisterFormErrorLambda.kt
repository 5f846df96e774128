/*
 * One callback whose behaviour depends on kind. Kind 0 takes a field-limits state and sets fixed
 * maximum lengths on the fragment's name and e-mail fields; it reads no values from that state.
 * Any other kind handles a BaseError for the booking edit view model: it first applies a
 * ClearErrorUpdate to the current state, then posts exactly one event.
 */
package app.ui.register

import androidx.lifecycle.F_2
import app.booking.edit.ClearErrorUpdate
import app.core.BaseError
import app.core.PaymentIxdeLixError
import app.core.ReferenceError
import app.util.postEvent
import ixdelix.AuthSource
import fr.quarevan.app.ui.module.auth.gp.register.form.RegisterFormFragment
import fr.quarevan.app.ui.module.auth.gp.register.form.UiState
import fr.quarevan.app.ui.module.booking.edit.BookingEditViewModel
import widgets.maxLength

class RegisterFormErrorLambda(val `value`: F_2, val kind: Int) :
    Function1<Any?, Unit> {
  override fun invoke(p1: Any?) {
    val kind = kind
    val `value` = `value`
    when(kind) {
      0 -> {
        p1 as UiState.FieldLimits
        `value` as RegisterFormFragment
        `value`.binding.firstNameEditText.maxLength = 30
        `value`.binding.lastNameEditText.maxLength = 50
        `value`.binding.emailEditText.maxLength = 50
      }
      else -> {
        p1 as BaseError
        `value` as BookingEditViewModel
        `value`.updateState(`value`.currentState, true, ClearErrorUpdate())
        // An error that carries an originDescription goes to the BriroTec results as
        // AuthSource.Order. Otherwise a ReferenceError goes to the dialog stream and any other
        // error goes to the message stream.
        val authenticationError = p1 as? PaymentIxdeLixError
        val originDescription = authenticationError?.originDescription
        if (originDescription != null) {
          `value`.mutableBriroTecResults.postEvent(AuthSource.Order(originDescription))
        } else {
          if (p1 is ReferenceError) {
            `value`.mutableErrorDialogs.postEvent(`value`.errorUiMapper.toErrorUiModel(p1))
          } else {
            `value`.mutableErrorMessages.postEvent(`value`.errorUiMapper.toErrorUiModel(p1))
          }
        }
      }
    }
  }
}
