/*
 * Function2 that repeats one BookingAction.render call with the captured callback, modifier, id
 * and label, taking the o_2 value from its first argument; the callback is passed on but not
 * invoked here.
 */
package compose;

import V.Z0_2;
import V.o_2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CallbackInvoker implements Function2 {
   public final Function0 callback;
   public final Modifier state;
   public final long id;
   public final String label;
   public final int flags;

    public CallbackInvoker(Function0 callback, Modifier state, long id, String label, int flags) {
      this.callback = callback;
      this.state = state;
      this.id = id;
      this.label = label;
      this.flags = flags;
   }

    @Override
    public Object invoke(Object composerArg, Object changed) {
      // A first argument that is not an o_2 throws ClassCastException before render runs.
      o_2 composer = (o_2)composerArg;
      // As in ActionInvoker, bit 0 is set before Z0_2.a, so flags 0 becomes 1.
      int updatedFlags = Z0_2.a(this.flags | 1);
      BookingAction.render(this.callback, this.state, this.id, this.label, composer, updatedFlags);
      Unit result = Unit.INSTANCE;
      return result;
   }
}
