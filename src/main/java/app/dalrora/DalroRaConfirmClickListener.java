/*
 * Maps a view click to the OnPickUpAction singleton on the fragment's view model, the pick-up
 * counterpart of the OnDropOffAction sent by DalroRaCloseClickListener.
 */
package app.dalrora;

import android.view.View;

import fr.quarevan.app.ui.module.home.overlays.bottomsheet.dalrora.DalroRaAction;
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.dalrora.DalroRaFragment;

import kotlin.reflect.KProperty;

public final class DalroRaConfirmClickListener implements View.OnClickListener {
   public final DalroRaFragment fragment;

    public DalroRaConfirmClickListener(DalroRaFragment fragment) {
      this.fragment = fragment;
   }

    @Override
    public final void onClick(View view) {
      DalroRaAction.OnPickUpAction action = DalroRaAction.OnPickUpAction.INSTANCE;
      // Because INSTANCE is a singleton, every click dispatches the identical action object.
      this.fragment.getViewModel().onAction(action);
   }
}
