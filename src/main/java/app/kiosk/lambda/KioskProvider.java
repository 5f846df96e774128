/*
 * A dagger Factory whose product depends on kind. Kind 0 builds a KioskItemMapper from Resources;
 * any other value builds a WalkingGuideMapper from a BaseUrlProvider. A new object is created on
 * each get.
 */
package app.kiosk.lambda;

import android.content.res.Resources;

import app.mapping3.WalkingGuideMapper;
import app.network.core.BaseUrlProvider;

import fr.quarevan.app.ui.module.kiosk.KioskItemMapper;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class KioskProvider implements Factory {
   public final int kind;
   public final Provider provider;

   public KioskProvider(Provider provider, int kind) {
      this.kind = kind;
      this.provider = provider;
   }

   @Override
   public final Object get() {
      switch (this.kind) {
         case 0:
            // Kind 0 needs the provider to be an InstanceFactory holding Resources; otherwise the
            // casts throw ClassCastException.
            return new KioskItemMapper((Resources)((InstanceFactory)this.provider).get());
         default:
            BaseUrlProvider baseUrlProvider = (BaseUrlProvider)this.provider.get();
            return new WalkingGuideMapper(baseUrlProvider);
      }
   }
}
