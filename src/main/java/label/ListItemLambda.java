/*
 * Two-argument function that re-invokes LabeledChoices.LabeledChoiceGroup with the captured title,
 * item list, count, selection callback, modifier and tag. The composer comes from its first
 * argument. Each call returns Unit.
 */
package label;

import V.o_2;
import app.util.ComposeUtils;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class ListItemLambda implements Function2 {
   public final String title;
   public final ArrayList items;
   public final int count;
   public final Function1 onSelect;
   public final Modifier state;
   public final String tag;
   public final int index;
   public final int changedBits;

   public ListItemLambda(
      String title,
      ArrayList items,
      int count,
      Function1 onSelect,
      Modifier state,
      String tag,
      int index,
      int changedBits
   ) {
      this.title = title;
      this.items = items;
      this.count = count;
      this.onSelect = onSelect;
      this.state = state;
      this.tag = tag;
      this.index = index;
      this.changedBits = changedBits;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      o_2 currentComposer = (o_2)composer;
      ((Number)changed).intValue();
      // Only index has its lowest bit forced on and goes through ComposeUtils.adjustFlags; for
      // example, 4 becomes 5. changedBits is passed last, unchanged. Swapping these two fields
      // would change what LabeledChoiceGroup receives.
      LabeledChoices.LabeledChoiceGroup(
         this.title,
         this.items,
         this.count,
         this.onSelect,
         this.state,
         this.tag,
         currentComposer,
         ComposeUtils.adjustFlags(this.index | 1),
         this.changedBits
      );
      return Unit.INSTANCE;
   }
}
