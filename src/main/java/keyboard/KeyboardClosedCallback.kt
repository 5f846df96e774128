package keyboard

import fr.quarevan.app.ui.module.auth.gp.register.form.RegisterFormFragment

/** Once the keyboard closes, no field of the form keeps the focus. */
class KeyboardClosedCallback(private val fragment: RegisterFormFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        fragment.view?.findFocus()?.clearFocus()
    }
}
