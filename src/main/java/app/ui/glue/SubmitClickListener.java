/*
 * A view click listener that reads the current PIN input text from the fragment's binding and
 * sends it to the view model as ConfirmEvent.SubmitCode.
 */
package app.ui.glue;

import android.view.View;

import fr.quarevan.app.ui.module.auth.googlepay.register.confirm.ConfirmEvent;
import fr.quarevan.app.ui.module.auth.googlepay.register.confirm.ConfirmRegisterFragment;

import kotlin.reflect.KProperty;

public final class SubmitClickListener implements View.OnClickListener {
    public final ConfirmRegisterFragment fragment;

    public SubmitClickListener(ConfirmRegisterFragment confirmRegisterFragment) {
        this.fragment = confirmRegisterFragment;
    }

    @Override
    public final void onClick(View view) {
        ConfirmRegisterFragment confirmRegisterFragment = this.fragment;
        // The text is read at click time. String.valueOf gives the string "null" when getText()
        // returns null, so SubmitCode always gets a non-null string.
        confirmRegisterFragment.getViewModel().handleAction(new ConfirmEvent.SubmitCode(String.valueOf(
                confirmRegisterFragment.getBinding().pinInput.getText())));
    }
}
