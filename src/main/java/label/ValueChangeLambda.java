/*
 * Two-argument function that re-invokes ChoiceControls.ChoiceChip and returns Unit. It passes the
 * adjusted changedBits first (ORed with 1, so 0 becomes 1, then ComposeUtils.adjustFlags), then
 * the composer from its first argument, the modifier, label, change callback, enabled and flag.
 * The constructor parameter order differs from the field order, so check call sites before
 * reordering.
 */
package label;

import V.o_2;
import app.util.ComposeUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class ValueChangeLambda implements Function2 {
   public final boolean enabled;
   public final Function1 onChange;
   public final boolean flag;
   public final String label;
   public final Modifier state;
   public final int changedBits;

   public ValueChangeLambda(int changedBits, Modifier state, String label, Function1 onChange, boolean enabled, boolean flag) {
      this.enabled = enabled;
      this.onChange = onChange;
      this.flag = flag;
      this.label = label;
      this.state = state;
      this.changedBits = changedBits;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      o_2 currentComposer = (o_2)composer;
      ((Number)changed).intValue();
      ChoiceControls.ChoiceChip(
         ComposeUtils.adjustFlags(this.changedBits | 1),
         currentComposer,
         this.state,
         this.label,
         this.onChange,
         this.enabled,
         this.flag
      );
      return Unit.INSTANCE;
   }
}
