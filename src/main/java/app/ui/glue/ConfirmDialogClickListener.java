/*
 * A dialog click listener that sends ConfirmEvent.ConfirmSuccess to the ConfirmRegisterFragment's
 * view model. The button index is not checked, so every button it is attached to confirms.
 */
package app.ui.glue;

import android.content.DialogInterface;

import fr.quarevan.app.ui.module.auth.googlepay.register.confirm.ConfirmEvent;
import fr.quarevan.app.ui.module.auth.googlepay.register.confirm.ConfirmRegisterFragment;

import kotlin.reflect.KProperty;

public final class ConfirmDialogClickListener implements DialogInterface.OnClickListener {
    public final ConfirmRegisterFragment fragment;

    public ConfirmDialogClickListener(ConfirmRegisterFragment confirmRegisterFragment) {
        this.fragment = confirmRegisterFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.fragment.getViewModel().handleAction(ConfirmEvent.ConfirmSuccess.INSTANCE);
    }
}
