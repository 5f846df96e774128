/*
 * One listener object fills two roles, with target cast to whichever type the called method needs.
 * Info window long clicks go, with the marker, to DefaultAdvancedMarkersClusterRenderer.d.
 * Navigation results reach a UserAddressViewModel. A target of the wrong type throws
 * ClassCastException when that method runs.
 */
package app.address.lambda;

import app.address.SelectedAddress;
import app.factory.recent.RecentAddressesResult;
import app.ui.navigation2.ResultHandler;

import com.google.maps.android.clustering.view.DefaultAdvancedMarkersClusterRenderer;

import fr.quarevan.app.ui.module.user.addresses.detail.UserAddressViewModel;

public final class MapInfoWindowListener implements ResultHandler, Q6.c_2.l_2 {
   public final Object target;

   public MapInfoWindowListener(Object target) {
      this.target = target;
   }

   @Override
   public final void onInfoWindowLongClick(S6.p_2 marker) {
      DefaultAdvancedMarkersClusterRenderer.d((DefaultAdvancedMarkersClusterRenderer)this.target, marker);
   }

   @Override
   public final void onResult(Object result) {
      // Results of any other type, including null, are ignored. A RecentAddressesResult passes its
      // address to onAddressSelected.
      if (result instanceof RecentAddressesResult) {
         SelectedAddress address = ((RecentAddressesResult)result).address;
         ((UserAddressViewModel)this.target).onAddressSelected(address);
      }

   }
}
