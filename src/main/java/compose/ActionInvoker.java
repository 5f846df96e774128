/*
 * Function2 that repeats one DebugActions.render call with the captured u0.c_2 value, modifier and
 * id, taking the o_2 value from its first argument and ignoring the second.
 */
package compose;

import V.Z0_2;
import V.o_2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionInvoker implements Function2 {
   public final u0.c_2 viewModel;
   public final Modifier state;
   public final long id;
   public final int flags;

    public ActionInvoker(u0.c_2 viewModel, Modifier state, long id, int flags) {
      this.viewModel = viewModel;
      this.state = state;
      this.id = id;
      this.flags = flags;
   }

    @Override
    public Object invoke(Object composerArg, Object changed) {
      o_2 composer = (o_2)composerArg;
      // The lowest bit is set before Z0_2.a, so 2 becomes 3; the final flags field is never
      // updated.
      int updatedFlags = Z0_2.a(this.flags | 1);
      DebugActions.render(this.viewModel, this.state, this.id, composer, updatedFlags);
      Unit result = Unit.INSTANCE;
      return result;
   }
}
