/*
 * Captures every argument of one renderRouteSummary call so it can be replayed later as a
 * (composer, Integer) function. On each replay invoke passes the stored values back unchanged,
 * together with the composer it receives. The two changed masks and defaults travel with it, and
 * the first mask gets its low bit set each time.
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

public final class BorderedContentLambda implements Function2<o_2, Integer, Unit> {

  public final AddressUiModel firstAddress;

  public final AddressUiModel secondAddress;

  public final Function2 content;

  public final Function1 onAction;

  public final Modifier modifier;

  public final long color1;

  public final long color2;

  public final long color3;

  public final long color4;

  public final TextStyle textStyle;

  public final boolean enabled;

  /**
   * Passed to Z0_2.a with its lowest bit forced on, so 4 becomes 5 while 5 stays 5.
   */
  public final int changed;

  /**
   * Unlike changed, this is passed to Z0_2.a as stored, with no bit added.
   */
  public final int changed1;

  /**
   * Forwarded to renderRouteSummary unchanged as its last argument.
   */
  public final int defaults;

  public BorderedContentLambda(AddressUiModel firstAddress, AddressUiModel secondAddress, Function2 content, Function1 onAction, Modifier modifier, long color1, long color2, long color3, long color4, TextStyle textStyle, boolean enabled, int changed, int changed1, int defaults) {
    this.firstAddress = firstAddress;
    this.secondAddress = secondAddress;
    this.content = content;
    this.onAction = onAction;
    this.modifier = modifier;
    this.color1 = color1;
    this.color2 = color2;
    this.color3 = color3;
    this.color4 = color4;
    this.textStyle = textStyle;
    this.enabled = enabled;
    this.changed = changed;
    this.changed1 = changed1;
    this.defaults = defaults;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Unit invoke(o_2 composer, Integer num) {
    num.intValue();
    RouteComposablesKt.renderRouteSummary(this.firstAddress, this.secondAddress, this.content, this.onAction, this.modifier, this.color1, this.color2, this.color3, this.color4, this.textStyle, this.enabled, composer, Z0_2.a(this.changed | 1), Z0_2.a(this.changed1), this.defaults);
    return Unit.INSTANCE;
  }
}
