/*
 * Dialog button listener that sends OnErrorForAnOrderResetRead to the home map fragment's view
 * model whatever dialog or button fired it; the view model is fetched at click time, not at
 * construction.
 */
package homemap;

import android.content.DialogInterface;

import fr.quarevan.app.ui.module.home.map.HomeMapFragment;
import fr.quarevan.app.ui.module.home.map.MapEvent;

import kotlin.reflect.KProperty;

public final class CancelDialogListener implements DialogInterface.OnClickListener {
  public CancelDialogListener(final HomeMapFragment homeMapFragment) {
    this.fragment = homeMapFragment;
  }

  @Override // android.content.DialogInterface.OnClickListener
  public final void onClick(final DialogInterface dialogInterface, final int i) {
    final KProperty[] kPropertyArr = HomeMapFragment.properties;
    this.fragment.getViewModel().dispatchAction(MapEvent.OnErrorForAnOrderResetRead.INSTANCE);
  }

  public final HomeMapFragment fragment;
}
