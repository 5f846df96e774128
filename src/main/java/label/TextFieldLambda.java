/*
 * Two-argument function that re-invokes ChoiceColumn.render with the captured d0.a_2 source,
 * modifier, key and label, using the composer cast from its first argument. changedBits is ORed
 * with 1 and passed through ComposeUtils.adjustFlags; for example, 2 becomes 3 before adjustment.
 * flags is forwarded unchanged. It returns Unit.
 */
package label;

import V.o_2;
import app.util.ComposeUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class TextFieldLambda implements Function2 {
   public final d0.a_2 source;
   public final Modifier state;
   public final String key;
   public final String label;
   public final int changedBits;
   public final int flags;

   public TextFieldLambda(d0.a_2 source, Modifier state, String key, String label, int changedBits, int flags) {
      this.source = source;
      this.state = state;
      this.key = key;
      this.label = label;
      this.changedBits = changedBits;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      o_2 currentComposer = (o_2)composer;
      ((Number)changed).intValue();
      ChoiceColumn.render(
         this.source,
         this.state,
         this.key,
         this.label,
         currentComposer,
         ComposeUtils.adjustFlags(this.changedBits | 1),
         this.flags
      );
      return Unit.INSTANCE;
   }
}
