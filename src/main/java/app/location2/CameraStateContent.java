/*
 * Holds every argument for one LocationMapKt.LocationMap call and repeats that call each time it
 * is invoked with two arguments. All stored values pass through unchanged except flags, which gets
 * its lowest bit set and is then run through Z0_2.a.
 */
package app.location2;

import androidx.compose.foundation.layout.PaddingValues;

import V.Z0_2;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.compose.CameraPositionState;
import com.google.maps.android.compose.MapProperties;
import com.google.maps.android.compose.MapUiSettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class CameraStateContent implements Function2 {
   public final LatLng target;
   public final float zoom;
   public final CameraPositionState state;
   public final Modifier modifier;
   public final LatLng initialPosition;
   public final Function0 onClick;
   public final MapProperties properties;
   public final MapUiSettings settings;
   public final PaddingValues content;
   public final int flags;

   public CameraStateContent(LatLng target, float zoom, CameraPositionState state, Modifier modifier, LatLng initialPosition, Function0 onClick, MapProperties properties, MapUiSettings settings, PaddingValues content, int flags) {
      this.target = target;
      this.zoom = zoom;
      this.state = state;
      this.modifier = modifier;
      this.initialPosition = initialPosition;
      this.onClick = onClick;
      this.properties = properties;
      this.settings = settings;
      this.content = content;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      // The first argument must be a V.o_2 and becomes the composer argument; the second is
      // unboxed only as an Integer and its value is dropped, so a non-Integer throws
      // ClassCastException and null throws NullPointerException.
      V.o_2 composer = (V.o_2)composerArg;
      ((Integer)changed).intValue();
      // Setting bit 0 turns stored flags of 6 into 7 before Z0_2.a sees them; odd flags such as 7
      // stay 7.
      int updatedFlags = Z0_2.a(this.flags | 1);
      MapUiSettings uiSettings = this.settings;
      PaddingValues padding = this.content;
      // The field named content is a PaddingValues and fills the slot after the MapUiSettings.
      LocationMapKt.LocationMap(this.target, this.zoom, this.state, this.modifier, this.initialPosition, this.onClick, this.properties, uiSettings, padding, composer, updatedFlags);
      return Unit.INSTANCE;
   }
}
