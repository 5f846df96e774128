/*
 * Click listener that sends the Close singleton action to the registration form's view model,
 * whatever view was clicked.
 */
package app.ui.register;

import android.view.View;

import fr.quarevan.app.ui.module.auth.gp.register.form.RegisterFormAction;
import fr.quarevan.app.ui.module.auth.gp.register.form.RegisterFormFragment;

import kotlin.reflect.KProperty;

public final class FormActionClickListener implements View.OnClickListener {
    public final RegisterFormFragment fragment;

    public FormActionClickListener(RegisterFormFragment registerFormFragment) {
        this.fragment = registerFormFragment;
    }

    public final void onClick(View view) {
        // The same Close.INSTANCE is sent on every click. The view argument is not read.
        this.fragment.getViewModel().onAction(RegisterFormAction.Close.INSTANCE);
    }
}
