/*
 * Captures one renderUiModel call (an address, an integer index, a text, four colors, a text
 * style, an enabled flag, content and action functions, and a modifier) and repeats it with the
 * composer passed to invoke. It carries two changed masks and no defaults value, so the two mask
 * results are the last arguments renderUiModel receives.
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

public final class SwitchLambda implements Function2<o_2, Integer, Unit> {

  public final AddressUiModel address;

  public final int index;

  public final String text;

  public final long color1;

  public final long color2;

  public final long color3;

  public final long color4;

  public final TextStyle textStyle;

  public final boolean enabled;

  public final Function2 content;

  public final Function1 onAction;

  /**
   * Here the modifier comes after the callbacks in the argument list, not near the start as in
   * SurfaceLambda.
   */
  public final Modifier modifier;

  /**
   * First mask: ORed with 1 before Z0_2.a, so 14 is forwarded as 15.
   */
  public final int changed;

  /**
   * Second mask: passed to Z0_2.a unchanged.
   */
  public final int changed1;

  public SwitchLambda(AddressUiModel address, int index, String text, long color1, long color2, long color3, long color4, TextStyle textStyle, boolean enabled, Function2 content, Function1 onAction, Modifier modifier, int changed, int changed1) {
    this.address = address;
    this.index = index;
    this.text = text;
    this.color1 = color1;
    this.color2 = color2;
    this.color3 = color3;
    this.color4 = color4;
    this.textStyle = textStyle;
    this.enabled = enabled;
    this.content = content;
    this.onAction = onAction;
    this.modifier = modifier;
    this.changed = changed;
    this.changed1 = changed1;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Unit invoke(o_2 composer, Integer num) {
    num.intValue();
    RouteComposablesKt.renderUiModel(this.address, this.index, this.text, this.color1, this.color2, this.color3, this.color4, this.textStyle, this.enabled, this.content, this.onAction, this.modifier, composer, Z0_2.a(this.changed | 1), Z0_2.a(this.changed1));
    return Unit.INSTANCE;
  }
}
