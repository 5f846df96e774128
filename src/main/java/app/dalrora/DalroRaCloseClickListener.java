/*
 * On a view click, sends the OnDropOffAction singleton to the fragment's view model; the clicked
 * view is not read, so any view can carry this listener.
 */
package app.dalrora;

import android.view.View;

import fr.quarevan.app.ui.module.home.overlays.bottomsheet.dalrora.DalroRaAction;
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.dalrora.DalroRaFragment;

import kotlin.reflect.KProperty;

public final class DalroRaCloseClickListener implements View.OnClickListener {
   public final DalroRaFragment fragment;

    public DalroRaCloseClickListener(DalroRaFragment fragment) {
      this.fragment = fragment;
   }

    @Override
    public final void onClick(View view) {
      DalroRaAction.OnDropOffAction action = DalroRaAction.OnDropOffAction.INSTANCE;
      this.fragment.getViewModel().onAction(action);
   }
}
