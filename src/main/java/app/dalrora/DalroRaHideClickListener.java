/*
 * On a view click, sends a new OnSearch(false) to the fragment's view model;
 * DalroRaShowClickListener is the counterpart that passes true.
 */
package app.dalrora;

import android.view.View;

import fr.quarevan.app.ui.module.home.overlays.bottomsheet.dalrora.DalroRaAction;
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.dalrora.DalroRaFragment;

import kotlin.reflect.KProperty;

public final class DalroRaHideClickListener implements View.OnClickListener {
   public final DalroRaFragment fragment;

    public DalroRaHideClickListener(DalroRaFragment fragment) {
      this.fragment = fragment;
   }

    @Override
    public final void onClick(View view) {
      // A fresh OnSearch is built for each click, unlike the INSTANCE singletons that listeners
      // such as DalroRaCloseClickListener reuse.
      DalroRaAction.OnSearch action = new DalroRaAction.OnSearch(false);
      this.fragment.getViewModel().onAction(action);
   }
}
