/*
 * Shows an error dialog chosen by kind and always returns Unit. Kind 0 treats the fragment as a
 * HomeMapFragment and passes the message string to showDialogBuilder through a
 * DialogWithListenerConfigurator. Any other kind treats it as a RegisterFormFragment and shows an
 * alert for an already-used email.
 */
package homemap

import android.app.AlertDialog
import base.BaseFragment
import extensions.showDialogBuilder
import fr.quarevan.app.R
import fr.quarevan.app.ui.module.auth.gp.register.form.RegisterFormFragment
import fr.quarevan.app.ui.module.home.map.HomeMapFragment
import app.ui.register.AlreadyUsedEmailErrorUiModel
import app.ui.register.ConfirmDialogClickListener

class ErrorDialogLambda(private val fragment: BaseFragment, private val kind: Int) : Function1<Any?, Any?> { public override fun invoke(p1: Any?): Any? { when (kind) { 
    0 -> {
    // If kind does not match the fragment's real class or the argument's type, the cast throws
    // ClassCastException.
    val _p1 = p1 as String 
    
    val fr = fragment as HomeMapFragment 
    fr.showDialogBuilder(DialogWithListenerConfigurator(_p1, fr))
    
}

    else -> {
        // The negative button gives the email to ConfirmDialogClickListener, while OK has a null
        // listener and only closes the dialog.
        val _p1 = p1 as AlreadyUsedEmailErrorUiModel
        val email = _p1.email
        val _fb = fragment as RegisterFormFragment
        val ctx = _fb.requireContext()
        AlertDialog.Builder(ctx)
            .setMessage(_p1.message)
            .setPositiveButton(R.string.action_ok, null)
            .setNegativeButton(
                R.string.action_create_your_account,
                ConfirmDialogClickListener(_fb, email)
            )
            .show()
    }

    }
    return Unit
    }  }
