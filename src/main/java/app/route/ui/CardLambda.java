/*
 * Holds the arguments of one AddressRow call: an icon resource, three strings, two colors, a text
 * style and a modifier. It re-issues that call with the given composer each time invoke runs.
 */
package app.route.ui;

import androidx.compose.ui.text.TextStyle;

import V.Z0_2;
import V.o_2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CardLambda implements Function2<o_2, Integer, Unit> {

  public final int iconRes;

  public final String title;

  public final String subtitle;

  public final String description;

  public final long color1;

  public final long color2;

  public final TextStyle textStyle;

  public final Modifier modifier;

  /**
   * Sent to Z0_2.a with bit 0 set on each replay, so 8 is sent as 9 and an odd value goes out as
   * itself.
   */
  public final int changed;

  public CardLambda(int iconRes, String title, String subtitle, String description, long color1, long color2, TextStyle textStyle, Modifier modifier, int changed) {
    this.iconRes = iconRes;
    this.title = title;
    this.subtitle = subtitle;
    this.description = description;
    this.color1 = color1;
    this.color2 = color2;
    this.textStyle = textStyle;
    this.modifier = modifier;
    this.changed = changed;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Unit invoke(o_2 composer, Integer num) {
    num.intValue();
    AddressContentKt.AddressRow(this.iconRes, this.title, this.subtitle, this.description, this.color1, this.color2, this.textStyle, this.modifier, composer, Z0_2.a(this.changed | 1));
    return Unit.INSTANCE;
  }
}
