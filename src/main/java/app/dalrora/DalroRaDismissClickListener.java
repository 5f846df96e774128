/*
 * On any dialog button press, sends CancelOrder to the fragment's view model, the same action
 * DalroRaCancelListener sends when the dialog is cancelled without a button.
 */
package app.dalrora;

import android.content.DialogInterface;

import fr.quarevan.app.ui.module.home.overlays.bottomsheet.dalrora.DalroRaAction;
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.dalrora.DalroRaFragment;

import kotlin.reflect.KProperty;

public final class DalroRaDismissClickListener implements DialogInterface.OnClickListener {
   public final DalroRaFragment fragment;

    public DalroRaDismissClickListener(DalroRaFragment fragment) {
      this.fragment = fragment;
   }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
      // The reused INSTANCE means every click dispatches one identical object.
      DalroRaAction.CancelOrder action = DalroRaAction.CancelOrder.INSTANCE;
      this.fragment.getViewModel().onAction(action);
   }
}
