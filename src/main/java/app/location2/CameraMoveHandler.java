/*
 * Copies the float field a out of an incoming mi.a_2 into a new mi.a_2 and stores that in the
 * MutableState given at construction.
 */
package app.location2;

import androidx.compose.runtime.MutableState;

import com.google.android.gms.maps.model.LatLng;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CameraMoveHandler implements Function1 {
   public final MutableState sink;

   public CameraMoveHandler(MutableState sink) {
      this.sink = sink;
   }

   @Override
   public final Object invoke(Object value) {
      // A value that is not an mi.a_2 throws ClassCastException before sink is touched.
      float raw = ((mi.a_2)value).a;
      MutableState state = this.sink;
      // Reading the default location makes sure LocationMapKt is initialised.
      LatLng defaultLocation = LocationMapKt.DefaultLocation;
      state.setValue(new mi.a_2(raw));
      return Unit.INSTANCE;
   }
}
