/*
 * Captures the full argument list of one AddressContent call: a booking main-info model, a content
 * function, an action callback, a modifier, five colors, a text style and two flags. It replays
 * that call each time invoke gets a composer.
 */
package app.route.ui;

import androidx.compose.ui.text.TextStyle;

import V.Z0_2;
import V.o_2;

import app.ui.booking.BookingMainInfoUiModel;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListItemLambda implements Function2<o_2, Integer, Unit> {

  public final BookingMainInfoUiModel model;

  public final Function2 content;

  public final Function1 onAction;

  public final Modifier modifier;

  public final long color1;

  public final long color2;

  public final long color3;

  public final long color4;

  public final long color5;

  public final TextStyle textStyle;

  public final boolean enabled;

  /**
   * Passed directly after enabled. Both are boolean, so swapping the two fields would silently
   * swap their meaning without any compile error.
   */
  public final boolean selected;

  /**
   * ORed with 1 before Z0_2.a on every replay, so 6 turns into 7.
   */
  public final int changed;

  /**
   * The second mask, handed to Z0_2.a without change.
   */
  public final int changed1;

  /**
   * Forwarded last to AddressContent, unchanged.
   */
  public final int defaults;

  public ListItemLambda(BookingMainInfoUiModel model, Function2 content, Function1 onAction, Modifier modifier, long color1, long color2, long color3, long color4, long color5, TextStyle textStyle, boolean enabled, boolean selected, int changed, int changed1, int defaults) {
    this.model = model;
    this.content = content;
    this.onAction = onAction;
    this.modifier = modifier;
    this.color1 = color1;
    this.color2 = color2;
    this.color3 = color3;
    this.color4 = color4;
    this.color5 = color5;
    this.textStyle = textStyle;
    this.enabled = enabled;
    this.selected = selected;
    this.changed = changed;
    this.changed1 = changed1;
    this.defaults = defaults;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Unit invoke(o_2 composer, Integer num) {
    num.intValue();
    AddressContentKt.AddressContent(this.model, this.content, this.onAction, this.modifier, this.color1, this.color2, this.color3, this.color4, this.color5, this.textStyle, this.enabled, this.selected, composer, Z0_2.a(this.changed | 1), Z0_2.a(this.changed1), this.defaults);
    return Unit.INSTANCE;
  }
}
