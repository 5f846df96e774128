/*
 * Holds the nine arguments of one B_2.c call and replays that call each time it is invoked with
 * two arguments. Only the flags change between construction and the call: the lowest bit is set
 * and the value passes through Z0_2.a.
 */
package app.map.ui;

import androidx.compose.foundation.layout.PaddingValues;

import O.E4_2;

import V.Z0_2;

import app.map.ui.B_2;
import app.map.ui.i_2;
import app.map.ui.j_2;
import app.map.ui.t_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MapCameraContent implements Function2 {
   public final fa.c_2 source;
   public final boolean visible;
   public final boolean enabled;
   public final boolean checked;
   public final i_2 state;
   public final j_2 properties;
   public final PaddingValues settings;
   public final E4_2 style;
   public final t_2 camera;
   public final int flags;

   public MapCameraContent(fa.c_2 source, boolean visible, boolean enabled, boolean checked, i_2 state, j_2 properties, PaddingValues settings, E4_2 style, t_2 camera, int flags) {
      this.source = source;
      this.visible = visible;
      this.enabled = enabled;
      this.checked = checked;
      this.state = state;
      this.properties = properties;
      this.settings = settings;
      this.style = style;
      this.camera = camera;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      // The first argument must be a V.o_2 or a ClassCastException follows; the Integer second
      // argument is unboxed and then discarded.
      V.o_2 composer = (V.o_2)composerArg;
      ((Integer)changed).intValue();
      int updatedFlags = Z0_2.a(this.flags | 1);
      // The changed parameter is reused to hold camera and cast back to t_2 at the call, so the
      // incoming Integer plays no further part.
      changed = this.camera;
      B_2.c(this.source, this.visible, this.enabled, this.checked, this.state, this.properties, this.settings, this.style, (t_2)changed, composer, updatedFlags);
      return Unit.INSTANCE;
   }
}
