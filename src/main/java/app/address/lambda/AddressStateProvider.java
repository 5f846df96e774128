/*
 * A dagger Factory that on every get pulls a ResourceStrings from the injected provider and wraps
 * it in a new AddressDetailViewItems. No instance is kept between calls.
 */
package app.address.lambda;

import app.ui.ResourceStrings;
import app.ui.ResourceStringsProvider;

import fr.quarevan.app.ui.module.user.addresses.detail.AddressDetailViewItems;

public final class AddressStateProvider implements dagger.internal.Factory {
   public final ResourceStringsProvider resourcesProvider;

   public AddressStateProvider(ResourceStringsProvider resourcesProvider) {
      this.resourcesProvider = resourcesProvider;
   }

   @Override
   public final Object get() {
      ResourceStrings resourceStrings = (ResourceStrings)this.resourcesProvider.get();
      return new AddressDetailViewItems(resourceStrings);
   }
}
