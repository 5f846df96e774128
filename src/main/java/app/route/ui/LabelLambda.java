/*
 * Replays one renderFavoriteButton call with its stored title, selected flag, content function and
 * address, passing along the composer it is invoked with.
 */
package app.route.ui;

import V.Z0_2;
import V.o_2;

import app.ui.booking.AddressUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelLambda implements Function2<o_2, Integer, Unit> {

  public final String title;

  public final boolean selected;

  public final Function2 content;

  public final AddressUiModel address;

  /**
   * This is the only mask forwarded, and its low bit is set before it goes to Z0_2.a, so 0 becomes
   * 1.
   */
  public final int changed;

  public LabelLambda(String title, boolean selected, Function2 content, AddressUiModel address, int changed) {
    this.title = title;
    this.selected = selected;
    this.content = content;
    this.address = address;
    this.changed = changed;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Unit invoke(o_2 composer, Integer num) {
    num.intValue();
    RouteComposablesKt.renderFavoriteButton(this.title, this.selected, this.content, this.address, composer, Z0_2.a(this.changed | 1));
    return Unit.INSTANCE;
  }
}
