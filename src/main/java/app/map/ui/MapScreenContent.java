/*
 * Holds thirteen values and two flag integers for one h_2.b call and replays that call each time
 * it is invoked with two arguments. It carries onLoad, a Function1, right after the Modifier. The
 * flags integer gets bit 0 set before Z0_2.a; padding goes through Z0_2.a as stored and is passed
 * last.
 */
package app.map.ui;

import androidx.compose.foundation.layout.PaddingValues;

import D.G_2;

import V.Z0_2;

import app.map.ui.h_2;
import app.map.ui.i_2;
import app.map.ui.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class MapScreenContent implements Function2 {
   public final Modifier modifier;
   public final Function1 onLoad;
   public final G_2 state;
   public final PaddingValues content;
   public final boolean enabled;
   public final boolean visible;
   public final boolean checked;
   public final i_2 shape;
   public final j_2 colors;
   public final PaddingValues textStyle;
   public final float alpha;
   public final Function1 onClick;
   public final Function1 onLongClick;
   public final int flags;
   public final int padding;

   public MapScreenContent(Modifier modifier, Function1 onLoad, G_2 state, PaddingValues content, boolean enabled, boolean visible, boolean checked, i_2 shape, j_2 colors, PaddingValues textStyle, float alpha, Function1 onClick, Function1 onLongClick, int flags, int padding) {
      this.modifier = modifier;
      this.onLoad = onLoad;
      this.state = state;
      this.content = content;
      this.enabled = enabled;
      this.visible = visible;
      this.checked = checked;
      this.shape = shape;
      this.colors = colors;
      this.textStyle = textStyle;
      this.alpha = alpha;
      this.onClick = onClick;
      this.onLongClick = onLongClick;
      this.flags = flags;
      this.padding = padding;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      // The first argument must be a V.o_2 and the second an Integer whose value is not used;
      // other types throw ClassCastException.
      V.o_2 composer = (V.o_2)composerArg;
      ((Integer)changed).intValue();
      // Stored flags of 2 become 3 before Z0_2.a.
      int updatedFlags = Z0_2.a(this.flags | 1);
      // The changed parameter is reused to hold onClick and cast back to Function1 at the call.
      changed = this.onClick;
      Function1 longClick = this.onLongClick;
      // Padding gets no bit set, so a stored value of 2 reaches Z0_2.a as 2.
      int paddingFlags = this.padding;
      h_2.b(this.modifier, this.onLoad, this.state, this.content, this.enabled, this.visible, this.checked, this.shape, this.colors, this.textStyle, this.alpha, (Function1)changed, longClick, composer, updatedFlags, Z0_2.a(paddingFlags));
      return Unit.INSTANCE;
   }
}
