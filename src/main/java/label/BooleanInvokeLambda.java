/*
 * No-argument function that, when invoked, boxes its stored boolean and passes it to the stored
 * one-argument callback. It ignores the callback's result and always returns Unit.
 */
package label;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BooleanInvokeLambda implements Function0 {
   public final Function1 callback;
   public final boolean value;

   public BooleanInvokeLambda(Function1 callback, boolean value) {
      this.callback = callback;
      this.value = value;
   }

   @Override
   public final Object invoke() {
      Boolean boxed = this.value;
      this.callback.invoke(boxed);
      return Unit.INSTANCE;
   }
}
