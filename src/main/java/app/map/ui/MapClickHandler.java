/*
 * Holds the arguments of one B_2.d call and replays it whenever it is invoked with two arguments,
 * passing the stored flags with bit 0 set and run through Z0_2.a.
 */
package app.map.ui;

import V.Z0_2;

import app.map.ui.B_2;
import app.map.ui.i_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class MapClickHandler implements Function2 {
   public final fa.c_2 source;
   public final i_2 state;
   public final String tag;
   public final Function3 block;
   public final Function0 onDismiss;
   public final int flags;

   public MapClickHandler(fa.c_2 source, i_2 state, String tag, Function3 block, Function0 onDismiss, int flags) {
      this.source = source;
      this.state = state;
      this.tag = tag;
      this.block = block;
      this.onDismiss = onDismiss;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      // The first argument must be a V.o_2 and the second an Integer, whose value is ignored.
      V.o_2 composer = (V.o_2)composerArg;
      ((Integer)changed).intValue();
      // Stored flags of 2 reach Z0_2.a as 3.
      int updatedFlags = Z0_2.a(this.flags | 1);
      fa.c_2 item = this.source;
      Function3 contentBlock = this.block;
      Function0 dismiss = this.onDismiss;
      B_2.d(item, this.state, this.tag, contentBlock, dismiss, composer, updatedFlags);
      return Unit.INSTANCE;
   }
}
