package app.provider;

import android.content.res.Resources;

import app.home2.ResourceHolder;

/**
 * The kind value decides what get() builds, and source must have the runtime type that kind
 * expects, or the cast throws.
 */
public final class SwitchingProvider implements pa.d_2 {
   public final int kind;
   public final pa.d_2 source;

   public SwitchingProvider(pa.d_2 source, int kind) {
      this.kind = kind;
      this.source = source;
   }

   @Override
   public final Object get() {
      // Every kind other than 0 builds a ResourceHolder.
      switch (this.kind) {
         case 0:
            return new OptionsFragment((OptionsViewModelFactory)this.source);
         default:
            return new ResourceHolder((Resources)((pa.e_2)this.source).b);
      }
   }
}
