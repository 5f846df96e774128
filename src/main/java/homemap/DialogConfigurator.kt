/*
 * Callback whose behaviour depends on kind. Kind 0 configures the received b_2 from a
 * GenericErrorUiModel and returns Unit. Any other kind returns a FormContent copy with a new
 * country label.
 */
package homemap

import app.errors2.GenericErrorUiModel
import fr.quarevan.app.R
import fr.quarevan.app.ui.module.auth.gp.register.form.RegisterFormState.Form.FormContent
import n7.b_2

internal class DialogConfigurator(private val kind: Int, private val argument: Any?) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        return when (kind) {
    0 -> {
        val builder = p1 as b_2
        builder.a.f = (argument as GenericErrorUiModel).message
        // Registers R.string.common_ok with a null handler.
        builder.d(R.string.common_ok, null)
        Unit
    }
    else -> {
        val it = p1 as FormContent
        // The safe cast turns a non-String argument into null, so phoneCountryLabel is cleared
        // rather than the call throwing.
        it.copy(phoneCountryLabel = argument as? String)
    }
}
    }
}
