/*
 * Sends the OnCancelOrderDueToOngoingBooking action to the fragment's view model on any dialog
 * button press, without reading the dialog or the button index.
 */
package app.dalrora;

import android.content.DialogInterface;

import fr.quarevan.app.ui.module.home.overlays.bottomsheet.dalrora.DalroRaAction;
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.dalrora.DalroRaFragment;

import kotlin.reflect.KProperty;

public final class DalroRaAcceptClickListener implements DialogInterface.OnClickListener {
   public final DalroRaFragment fragment;

    public DalroRaAcceptClickListener(DalroRaFragment fragment) {
      this.fragment = fragment;
   }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
      DalroRaAction.OnCancelOrderDueToOngoingBooking action = DalroRaAction.OnCancelOrderDueToOngoingBooking.INSTANCE;
      // getViewModel() is called at click time, so the listener keeps only the fragment reference.
      this.fragment.getViewModel().onAction(action);
   }
}
