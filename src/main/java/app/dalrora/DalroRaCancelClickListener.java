/*
 * Dispatches the shared OnOrderWithoutDuplicate singleton to the fragment's view model on any
 * dialog button press; neither the dialog nor which is read.
 */
package app.dalrora;

import android.content.DialogInterface;

import fr.quarevan.app.ui.module.home.overlays.bottomsheet.dalrora.DalroRaAction;
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.dalrora.DalroRaFragment;

import kotlin.reflect.KProperty;

public final class DalroRaCancelClickListener implements DialogInterface.OnClickListener {
   public final DalroRaFragment fragment;

    public DalroRaCancelClickListener(DalroRaFragment fragment) {
      this.fragment = fragment;
   }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
      DalroRaAction.OnOrderWithoutDuplicate action = DalroRaAction.OnOrderWithoutDuplicate.INSTANCE;
      // The view model is looked up on each click, so it is whatever the fragment returns at that
      // moment.
      this.fragment.getViewModel().onAction(action);
   }
}
