/*
 * Dialog button listener that sends a LoginWithAlreadyUsedEmail action to the fragment's view
 * model, carrying the string captured when the listener was built.
 */
package app.ui.register;

import android.content.DialogInterface;

import fr.quarevan.app.ui.module.auth.gp.register.form.RegisterFormAction;
import fr.quarevan.app.ui.module.auth.gp.register.form.RegisterFormFragment;

import kotlin.reflect.KProperty;

public final class ConfirmDialogClickListener implements DialogInterface.OnClickListener {
    public final RegisterFormFragment fragment;
    public final String message;

    public ConfirmDialogClickListener(RegisterFormFragment fragment, String message) {
        this.fragment = fragment;
        this.message = message;
    }

    /**
     * The which argument is ignored, so any button wired to this listener sends the same action.
     */
    public final void onClick(DialogInterface dialog, int which) {
        this.fragment.getViewModel().onAction(new RegisterFormAction.LoginWithAlreadyUsedEmail(this.message));
    }
}
