/*
 * Dispatches OnOrderWithOngoingBooking to the fragment's view model on any dialog button press;
 * because neither the dialog nor which is read, the result is the same whichever button carries
 * it.
 */
package app.dalrora;

import android.content.DialogInterface;

import fr.quarevan.app.ui.module.home.overlays.bottomsheet.dalrora.DalroRaAction;
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.dalrora.DalroRaFragment;

import kotlin.reflect.KProperty;

public final class DalroRaSearchClickListener implements DialogInterface.OnClickListener {
   public final DalroRaFragment fragment;

    public DalroRaSearchClickListener(DalroRaFragment fragment) {
      this.fragment = fragment;
   }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
      DalroRaAction.OnOrderWithOngoingBooking action = DalroRaAction.OnOrderWithOngoingBooking.INSTANCE;
      this.fragment.getViewModel().onAction(action);
   }
}
