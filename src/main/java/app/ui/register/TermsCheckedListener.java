/*
 * Checkbox listener that sends the new checked state to the registration view model as an
 * OnTermsChecked action on every change.
 */
package app.ui.register;

import android.widget.CompoundButton;

import fr.quarevan.app.ui.module.auth.gp.register.form.RegisterFormAction;
import fr.quarevan.app.ui.module.auth.gp.register.form.RegisterFormFragment;

import kotlin.reflect.KProperty;

public final class TermsCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final RegisterFormFragment fragment;

    public TermsCheckedListener(RegisterFormFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Only the new state is sent. The button argument is ignored, so this listener can be attached
     * to any compound button.
     */
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        this.fragment.getViewModel().onAction(new RegisterFormAction.OnTermsChecked(isChecked));
    }
}
