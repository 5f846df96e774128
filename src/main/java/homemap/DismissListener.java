/*
 * Cancel listener that dispatches OnCancelAddDropOff to the home map fragment's view model
 * whenever the dialog is cancelled; the dialog argument is ignored and the view model is looked up
 * on each call.
 */
package homemap;

import android.content.DialogInterface;

import fr.quarevan.app.ui.module.home.map.HomeMapFragment;
import fr.quarevan.app.ui.module.home.map.MapEvent;

import kotlin.reflect.KProperty;

public final class DismissListener implements DialogInterface.OnCancelListener {
  public DismissListener(final HomeMapFragment homeMapFragment) {
    this.fragment = homeMapFragment;
  }

  @Override // android.content.DialogInterface.OnCancelListener
  public final void onCancel(final DialogInterface dialogInterface) {
    final KProperty[] kPropertyArr = HomeMapFragment.properties;
    this.fragment.getViewModel().dispatchAction(MapEvent.OnCancelAddDropOff.INSTANCE);
  }

  public final HomeMapFragment fragment;
}
