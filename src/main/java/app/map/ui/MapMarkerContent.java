/*
 * Holds the thirteen values and two flag integers for one B_2.a call and replays that call each
 * time it is invoked with two arguments. The two integers are handled differently: flags gets bit
 * 0 set before Z0_2.a, while padding goes through Z0_2.a unchanged and is passed last.
 */
package app.map.ui;

import androidx.compose.foundation.layout.PaddingValues;

import D.G_2;

import V.Z0_2;

import app.map.ui.B_2;
import app.map.ui.i_2;
import app.map.ui.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class MapMarkerContent implements Function2 {
   public final Ji.b_2 marker;
   public final Modifier modifier;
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

   public MapMarkerContent(Ji.b_2 marker, Modifier modifier, G_2 state, PaddingValues content, boolean enabled, boolean visible, boolean checked, i_2 shape, j_2 colors, PaddingValues textStyle, float alpha, Function1 onClick, Function1 onLongClick, int flags, int padding) {
      this.marker = marker;
      this.modifier = modifier;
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
      // The first argument must be a V.o_2; the second must be an Integer and its value is not
      // used.
      V.o_2 composer = (V.o_2)composerArg;
      ((Integer)changed).intValue();
      // Stored flags of 4 become 5 here.
      int updatedFlags = Z0_2.a(this.flags | 1);
      // The changed parameter is reused to hold onClick and cast back to Function1 at the call.
      changed = this.onClick;
      Function1 longClick = this.onLongClick;
      int paddingFlags = this.padding;
      // Unlike flags, padding gets no bit set, so a stored padding of 4 reaches Z0_2.a as 4.
      B_2.a(this.marker, this.modifier, this.state, this.content, this.enabled, this.visible, this.checked, this.shape, this.colors, this.textStyle, this.alpha, (Function1)changed, longClick, composer, updatedFlags, Z0_2.a(paddingFlags));
      return Unit.INSTANCE;
   }
}
