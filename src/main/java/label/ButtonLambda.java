/*
 * Two-argument function that re-runs LabeledChoices.ChoiceButton with the captured name, label,
 * enabled flag, click handler and modifier. The composer is taken from its first argument. On each
 * call changedBits gets its lowest bit set before going through ComposeUtils.adjustFlags; for
 * example, 6 becomes 7. It always returns Unit.
 */
package label;

import V.o_2;
import app.util.ComposeUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class ButtonLambda implements Function2 {
   public final String name;
   public final String label;
   public final boolean enabled;
   public final Function0 onClick;
   public final Modifier state;
   public final int changedBits;

   public ButtonLambda(String name, String label, boolean enabled, Function0 onClick, Modifier state, int changedBits) {
      this.name = name;
      this.label = label;
      this.enabled = enabled;
      this.onClick = onClick;
      this.state = state;
      this.changedBits = changedBits;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // A first argument that is not an o_2 throws ClassCastException here, before ChoiceButton
      // runs.
      o_2 currentComposer = (o_2)composer;
      ((Number)changed).intValue();
      LabeledChoices.ChoiceButton(
         this.name,
         this.label,
         this.enabled,
         this.onClick,
         this.state,
         currentComposer,
         ComposeUtils.adjustFlags(this.changedBits | 1)
      );
      return Unit.INSTANCE;
   }
}
