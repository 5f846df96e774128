/*
 * Dispatches CancelOrder to the fragment's view model when the dialog is cancelled rather than
 * answered with a button; DalroRaDismissClickListener sends the same action from a button.
 */
package app.dalrora;

import android.content.DialogInterface;

import fr.quarevan.app.ui.module.home.overlays.bottomsheet.dalrora.DalroRaAction;
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.dalrora.DalroRaFragment;

import kotlin.reflect.KProperty;

public final class DalroRaCancelListener implements DialogInterface.OnCancelListener {
   public final DalroRaFragment fragment;

    public DalroRaCancelListener(DalroRaFragment fragment) {
      this.fragment = fragment;
   }

    @Override
    public final void onCancel(DialogInterface dialog) {
      DalroRaAction.CancelOrder action = DalroRaAction.CancelOrder.INSTANCE;
      this.fragment.getViewModel().onAction(action);
   }
}
