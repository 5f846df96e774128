/*
 * Holds fifteen values and two flag integers for one B_2.b call and replays that call each time it
 * is invoked with two arguments. Compared with MapMarkerContent it also carries a Function3 block
 * and a String title, placed right after onLongClick. The flags integer gets bit 0 set before
 * Z0_2.a; padding passes through Z0_2.a as stored.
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
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;

public final class MapOverlayContent implements Function2 {
   public final ea.a_2 overlay;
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
   public final Function3 overlayContent;
   public final String title;
   public final int flags;
   public final int padding;

   public MapOverlayContent(ea.a_2 overlay, Modifier modifier, G_2 state, PaddingValues content, boolean enabled, boolean visible, boolean checked, i_2 shape, j_2 colors, PaddingValues textStyle, float alpha, Function1 onClick, Function1 onLongClick, Function3 overlayContent, String title, int flags, int padding) {
      this.overlay = overlay;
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
      this.overlayContent = overlayContent;
      this.title = title;
      this.flags = flags;
      this.padding = padding;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      // The first argument must be a V.o_2 and the second an Integer whose value is dropped; other
      // types throw ClassCastException.
      V.o_2 composer = (V.o_2)composerArg;
      ((Integer)changed).intValue();
      // Stored flags of 8 become 9 before Z0_2.a.
      int updatedFlags = Z0_2.a(this.flags | 1);
      Function3 contentBlock = this.overlayContent;
      // The changed parameter is reused to hold title and cast back to String at the call.
      changed = this.title;
      // Padding is not ORed with 1, so a stored 8 reaches Z0_2.a as 8.
      int paddingFlags = this.padding;
      B_2.b(this.overlay, this.modifier, this.state, this.content, this.enabled, this.visible, this.checked, this.shape, this.colors, this.textStyle, this.alpha, this.onClick, this.onLongClick, contentBlock, (String)changed, composer, updatedFlags, Z0_2.a(paddingFlags));
      return Unit.INSTANCE;
   }
}
