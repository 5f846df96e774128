/*
 * Maps form content to a copy whose phone is value when value is an x9.h_2, and null otherwise.
 */
package app.ui.register

import fr.quarevan.app.ui.module.auth.gp.register.form.RegisterFormViewModel

class ErrorStateMapper(val `value`: Any?) :
    Function1<RegisterFormViewModel.State.FormContent, RegisterFormViewModel.State.FormContent> {
  override fun invoke(p1: RegisterFormViewModel.State.FormContent): RegisterFormViewModel.State.FormContent =
      p1.copy(phone = `value` as? x9.h_2)
}
