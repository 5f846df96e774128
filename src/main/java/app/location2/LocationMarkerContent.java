/*
 * Captures the nine values for one LocationMapKt.MapScreen call and runs that call whenever it is
 * invoked with two arguments. Only flags is changed on the way: its lowest bit is set and the
 * result goes through Z0_2.a.
 */
package app.location2;

import androidx.compose.foundation.layout.PaddingValues;

import V.Z0_2;

import app.taxi.CameraTarget;
import app.taxi.TaxiState;

import com.google.android.gms.maps.model.LatLng;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class LocationMarkerContent implements Function2 {
   public final Modifier modifier;
   public final LatLng position;
   public final TaxiState icon;
   public final CameraTarget anchor;
   public final Function0 onClick;
   public final Function0 onDrag;
   public final Function1 onMove;
   public final PaddingValues state;
   public final int flags;

   public LocationMarkerContent(Modifier modifier, LatLng position, TaxiState icon, CameraTarget anchor, Function0 onClick, Function0 onDrag, Function1 onMove, PaddingValues state, int flags) {
      this.modifier = modifier;
      this.position = position;
      this.icon = icon;
      this.anchor = anchor;
      this.onClick = onClick;
      this.onDrag = onDrag;
      this.onMove = onMove;
      this.state = state;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      // The first argument must be a V.o_2; the second must be an Integer, and its value is not
      // used.
      V.o_2 composer = (V.o_2)composerArg;
      ((Integer)changed).intValue();
      // With stored flags 0 the call receives Z0_2.a(1); with 3 it receives Z0_2.a(3).
      int updatedFlags = Z0_2.a(this.flags | 1);
      Function1 move = this.onMove;
      PaddingValues padding = this.state;
      // The PaddingValues kept in the field named state fills the slot after onMove.
      LocationMapKt.MapScreen(this.modifier, this.position, this.icon, this.anchor, this.onClick, this.onDrag, move, padding, composer, updatedFlags);
      return Unit.INSTANCE;
   }
}
