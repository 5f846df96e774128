/*
 * A click listener for two screens, where variant picks the body. Variant 0 casts the owner to
 * ConfirmRegisterFragment and sends ConfirmEvent.ResendCode to its view model. Any other value
 * casts the owner to DebugDesignDialogsFragment and shows a dialog through
 * FragmentExtensionsKt.showDialogBuilder. The clicked view is ignored.
 */
package app.ui.glue;

import android.view.View;

import app.debug3.DebugDesignDialogsFragment;
import app.debug3.ShowMaterialOkCancelDialog;
import ui.base.ViewModelDialog;
import ktx.FragmentExtensionsKt;
import fr.quarevan.app.ui.module.auth.googlepay.register.confirm.ConfirmEvent;
import fr.quarevan.app.ui.module.auth.googlepay.register.confirm.ConfirmRegisterFragment;

import kotlin.reflect.KProperty;

public final class ClickHandler implements View.OnClickListener {
    // Selects which of the click bodies below runs
    public final int variant;
    public final ViewModelDialog owner;

    public ClickHandler(ViewModelDialog viewModelDialog, int i) {
        this.variant = i;
        this.owner = viewModelDialog;
    }

    @Override
    public final void onClick(View view) {
        ViewModelDialog host = this.owner;
        switch (this.variant) {
            case 0:
                ((ConfirmRegisterFragment) host).getViewModel().handleAction(ConfirmEvent.ResendCode.INSTANCE);
                break;
            default:
                // A new ShowMaterialOkCancelDialog is built on each click, so each click hands
                // showDialogBuilder a new instance.
                ShowMaterialOkCancelDialog dialog = new ShowMaterialOkCancelDialog();
                FragmentExtensionsKt.showDialogBuilder((DebugDesignDialogsFragment) host, dialog);
                break;
        }
    }
}
