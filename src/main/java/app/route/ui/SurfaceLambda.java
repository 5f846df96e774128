/*
 * Holds the arguments of one renderDestination call and replays them with the composer given to
 * invoke. Its fields and their order match IconButtonLambda field for field; only the target
 * differs, renderDestination here and renderPickup there.
 */
package app.route.ui;

import androidx.compose.ui.text.TextStyle;

import V.Z0_2;
import V.o_2;

import app.ui.booking.AddressUiModel;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SurfaceLambda implements Function2<o_2, Integer, Unit> {

  public final AddressUiModel address;

  public final Modifier modifier;

  public final long color1;

  public final long color2;

  public final long color3;

  public final long color4;

  public final TextStyle textStyle;

  /**
   * Forwarded right after textStyle and before the content function.
   */
  public final boolean enabled;

  public final Function2 content;

  public final Function1 onAction;

  /**
   * Forwarded through Z0_2.a with bit 0 turned on, so 12 becomes 13.
   */
  public final int changed;

  /**
   * Passed to renderDestination as the final argument, unchanged.
   */
  public final int defaults;

  public SurfaceLambda(AddressUiModel address, Modifier modifier, long color1, long color2, long color3, long color4, TextStyle textStyle, boolean enabled, Function2 content, Function1 onAction, int changed, int defaults) {
    this.address = address;
    this.modifier = modifier;
    this.color1 = color1;
    this.color2 = color2;
    this.color3 = color3;
    this.color4 = color4;
    this.textStyle = textStyle;
    this.enabled = enabled;
    this.content = content;
    this.onAction = onAction;
    this.changed = changed;
    this.defaults = defaults;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Unit invoke(o_2 composer, Integer num) {
    num.intValue();
    RouteComposablesKt.renderDestination(this.address, this.modifier, this.color1, this.color2, this.color3, this.color4, this.textStyle, this.enabled, this.content, this.onAction, composer, Z0_2.a(this.changed | 1), this.defaults);
    return Unit.INSTANCE;
  }
}
