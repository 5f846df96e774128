/*
 * One function object whose job is picked by kind: it resolves a navigation view model from a
 * provider, copies a payment state with loading cleared, or stores a captured string on the
 * argument and then calls its d.
 */
package app.home

import androidx.lifecycle.SavedStateHandle
import booking.viewmodel.BookingsNavigationViewModel
import app.di.Provider
import fr.quarevan.app.ui.module.payment.PaymentComponent
import n7.b_2

class DialogLambda(
  private val captured: Any?,
  private val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? {
        // Each branch casts both the argument and captured to fixed types, so a mismatched pair
        // throws ClassCastException.
        return when (kind) {
      0 -> {
        it as SavedStateHandle
        (captured as Provider<BookingsNavigationViewModel>).get()
      }
      1 -> {
        it as PaymentComponent.State

        (captured as PaymentComponent).state.copy(isLoading = false)
      }
      else -> {
        it as b_2
        val message: String = (captured as String)
        it.a.f = message
        it.d(2132017925, null)
        Unit
      }
    }
    }
}
