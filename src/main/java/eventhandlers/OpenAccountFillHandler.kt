package eventhandlers

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import event.Event
import fr.quarevan.app.R
import fr.quarevan.app.ui.module.auth.gp.register.form.RegisterFormFragment

/** The account was created: the form leaves for the confirmation of the code sent by text. */
class OpenAccountFillHandler(private val fragment: RegisterFormFragment, private val kind: Int) : Observer<Event<Unit>> {
    override fun onChanged(value: Event<Unit>) {
        value.getContentIfNotHandled() ?: return
        fragment.findNavController().navigate(R.id.confirmRegisterFragment)
    }
}
