/*
 * Two-argument function that re-invokes ChoiceControls.ChoiceRow and returns Unit. Its arguments
 * come in the reverse of field order: first the adjusted changedBits (lowest bit set, then
 * ComposeUtils.adjustFlags), then the composer from the first argument, then the modifier, the
 * change callback and the enabled flag.
 */
package label;

import V.o_2;
import app.util.ComposeUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class ToggleLambda implements Function2 {
   public final boolean enabled;
   public final Function1 onChange;
   public final Modifier state;
   public final int changedBits;

   public ToggleLambda(int changedBits, Modifier state, Function1 onChange, boolean enabled) {
      this.enabled = enabled;
      this.onChange = onChange;
      this.state = state;
      this.changedBits = changedBits;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      o_2 currentComposer = (o_2)composer;
      ((Number)changed).intValue();
      ChoiceControls.ChoiceRow(
         ComposeUtils.adjustFlags(this.changedBits | 1),
         currentComposer,
         this.state,
         this.onChange,
         this.enabled
      );
      return Unit.INSTANCE;
   }
}
