/*
 * A dagger Factory that picks its product by kind on each get. Kind 0 casts source to
 * OptionsViewModelFactory and builds an OptionsFragment. Any other kind reads Resources from
 * source as an InstanceFactory and builds a ResourceHolder.
 */
package app.provider;

import android.content.res.Resources;

import app.home2.ResourceHolder;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

public final class SwitchingProvider implements Factory {
   public final int kind;
   public final Factory source;

   public SwitchingProvider(Factory source, int kind) {
      this.kind = kind;
      this.source = source;
   }

   @Override
   public final Object get() {
      switch (this.kind) {
         case 0:
            // Source must be an OptionsViewModelFactory for kind 0; any other Factory throws
            // ClassCastException here.
            return new OptionsFragment((OptionsViewModelFactory)this.source);
         default:
            return new ResourceHolder((Resources)((InstanceFactory)this.source).get());
      }
   }
}
