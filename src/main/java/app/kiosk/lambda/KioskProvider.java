package app.kiosk.lambda;

import android.content.res.Resources;

import app.mapping3.WalkingGuideMapper;
import app.network.core.BaseUrlProvider;

import fr.quarevan.app.ui.module.kiosk.KioskItemMapper;

/**
 * Kind 0 reads field b of the provider directly. Any other kind calls get() and builds a new
 * mapper each time.
 */
public final class KioskProvider implements pa.d_2 {
   public final int kind;
   public final vi.a_2 provider;

   public KioskProvider(vi.a_2 provider, int kind) {
      this.kind = kind;
      this.provider = provider;
   }

   @Override
   public final Object get() {
      switch (this.kind) {
         case 0:
            return new KioskItemMapper((Resources)((pa.e_2)this.provider).b);
         default:
            BaseUrlProvider baseUrlProvider = (BaseUrlProvider)this.provider.get();
            return new WalkingGuideMapper(baseUrlProvider);
      }
   }
}
