/*
 * Kind 0 returns a copy of the register form content with firstName set to value, or to null when
 * value is not a String. Any other kind sends BackPressed to the recap overlay's view model and
 * returns Unit.
 */
package app.ui.register

import fr.quarevan.app.ui.module.auth.gp.register.form.RegisterFormViewModel
import fr.quarevan.app.ui.module.home.overlays.recap.OrderRecapOverlayFragment
import fr.quarevan.app.ui.module.home.overlays.recap.ViewEvent

class StateTextLambda(val `value`: Any?, val kind: Int) : Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? {
    val kind = kind
    val `value` = `value`
    return when(kind) {
      0 -> {
        p1 as RegisterFormViewModel.State.FormContent
        p1.copy(firstName = `value` as? String)
      }
      else -> {
        p1 as b.w_2
        `value` as OrderRecapOverlayFragment
        `value`.viewModel.onViewEvent(ViewEvent.BackPressed)
        Unit
      }
    }
  }
}
