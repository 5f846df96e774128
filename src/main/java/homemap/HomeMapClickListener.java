/*
 * Click listener shared by two targets, picked by i at construction: the home map fragment, whose
 * view model gets OnDropOffPointerIndicator, or a P_2 object passed with the clicked view to
 * P_2.p.
 */
package homemap;

import android.view.View;

import fr.quarevan.app.ui.module.home.map.HomeMapFragment;
import fr.quarevan.app.ui.module.home.map.MapEvent;

import kotlin.reflect.KProperty;

public final class HomeMapClickListener implements View.OnClickListener {
  public HomeMapClickListener(final Object obj, final int i) {
    this.i = i;
    this.target = obj;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(final View view) {
    final Object o = this.target;
    // Case 0 is the home map's drop-off indicator; otherwise the click goes to the consent SDK.
    switch (this.i) {
      case 0:
        final KProperty[] kPropertyArr = HomeMapFragment.properties;
        ((HomeMapFragment) o).getViewModel().dispatchAction(MapEvent.OnDropOffPointerIndicator.INSTANCE);
        return;
      default:
        io.didomi.sdk.P_2.p((io.didomi.sdk.P_2) o, view);
        return;
    }
  }

  public final int i;
  /**
   * Must match i: a HomeMapFragment for case 0, a P_2 otherwise, or onClick throws
   * ClassCastException.
   */
  public final Object target;
}
