package app.kiosk.lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The kind value fixes the expected target type: kind 0 needs a Function0, and any other kind
 * needs a LottieAnimationState.
 */
public final class ThunkInvoker implements Function0 {
   public final int kind;
   public final Object target;

   public ThunkInvoker(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            ((Function0)this.target).invoke();
            return Unit.INSTANCE;
         default:
            // Returns the target's numeric value boxed as a Float, for example an Integer 3
            // becomes 3.0f.
            return ((Number)((com.airbnb.lottie.compose.LottieAnimationState)this.target).getValue()).floatValue();
      }
   }
}
