/*
 * Holds a label, a Modifier and a long timeout for one h_2.a call and replays that call each time
 * it is invoked with two arguments.
 */
package app.map.ui;

import V.Z0_2;

import app.map.ui.h_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class MapScreenBinder implements Function2 {
   public final String label;
   public final Modifier modifier;
   public final long timeoutMillis;
   public final int flags;

   public MapScreenBinder(String label, Modifier modifier, long timeoutMillis, int flags) {
      this.label = label;
      this.modifier = modifier;
      this.timeoutMillis = timeoutMillis;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      // The first argument must be a V.o_2; the Integer second argument is unboxed and ignored.
      V.o_2 composer = (V.o_2)composerArg;
      ((Integer)changed).intValue();
      // Flags of 0 reach Z0_2.a as 1.
      int updatedFlags = Z0_2.a(this.flags | 1);
      h_2.a(this.label, this.modifier, this.timeoutMillis, composer, updatedFlags);
      return Unit.INSTANCE;
   }
}
