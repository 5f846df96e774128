/*
 * On a view click, sends a newly built OnSearch(true) to the fragment's view model, the
 * true-valued counterpart of DalroRaHideClickListener.
 */
package app.dalrora;

import android.view.View;

import fr.quarevan.app.ui.module.home.overlays.bottomsheet.dalrora.DalroRaAction;
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.dalrora.DalroRaFragment;

import kotlin.reflect.KProperty;

public final class DalroRaShowClickListener implements View.OnClickListener {
   public final DalroRaFragment fragment;

    public DalroRaShowClickListener(DalroRaFragment fragment) {
      this.fragment = fragment;
   }

    @Override
    public final void onClick(View view) {
      // Only this boolean distinguishes the listener from the hide one; the view is ignored.
      DalroRaAction.OnSearch action = new DalroRaAction.OnSearch(true);
      this.fragment.getViewModel().onAction(action);
   }
}
