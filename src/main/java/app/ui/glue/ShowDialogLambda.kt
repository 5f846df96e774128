/*
 * Fills a passed-in builder with the register-confirm pop-up string and an OK button bound to a
 * PositiveClickListener for the fragment.
 */
package app.ui.glue

import fr.quarevan.app.R
import fr.quarevan.app.ui.module.auth.googlepay.register.confirm.ConfirmRegisterFragment

class ShowDialogLambda(private val fragment: ConfirmRegisterFragment) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val builder = p1 as n7.b_2
        builder.b(R.string.register_confirm_pop_up)
        builder.a.m = false
        builder.e(fragment.getString(R.string.ok), PositiveClickListener(fragment))
        return Unit
    }
}
