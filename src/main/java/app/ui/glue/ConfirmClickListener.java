/*
 * A view click listener that sends ConfirmEvent.Back to the ConfirmRegisterFragment's view model,
 * whatever view was clicked.
 */
package app.ui.glue;

import android.view.View;

import fr.quarevan.app.ui.module.auth.googlepay.register.confirm.ConfirmEvent;
import fr.quarevan.app.ui.module.auth.googlepay.register.confirm.ConfirmRegisterFragment;

import kotlin.reflect.KProperty;

public final class ConfirmClickListener implements View.OnClickListener {
    public final ConfirmRegisterFragment fragment;

    public ConfirmClickListener(ConfirmRegisterFragment confirmRegisterFragment) {
        this.fragment = confirmRegisterFragment;
    }

    @Override
    public final void onClick(View view) {
        // The view model is taken from the fragment at click time, not when the listener is built.
        this.fragment.getViewModel().handleAction(ConfirmEvent.Back.INSTANCE);
    }
}
