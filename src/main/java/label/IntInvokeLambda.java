/*
 * No-argument function that boxes its stored int as an Integer and hands it to the onClick
 * callback. It discards the callback's result and returns Unit. Note that the constructor takes
 * the int before the callback.
 */
package label;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IntInvokeLambda implements Function0 {
   public final Function1 onClick;
   public final int changedBits;

   public IntInvokeLambda(int changedBits, Function1 onClick) {
      this.onClick = onClick;
      this.changedBits = changedBits;
   }

   @Override
   public final Object invoke() {
      Integer boxed = this.changedBits;
      this.onClick.invoke(boxed);
      return Unit.INSTANCE;
   }
}
