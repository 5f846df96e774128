/*
 * Keeps the arguments of one renderWalkingGuideButton call (a POI marker, a color and the
 * meeting-point click callback) and repeats that call with the composer passed to invoke.
 */
package app.route.ui;

import V.Z0_2;
import V.o_2;

import app.meeting.MeetingPointId;
import app.ui.booking.AddressUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SliderLambda implements Function2<o_2, Integer, Unit> {

  public final AddressUiModel.AddressMarker.PoiAddressMarker marker;

  public final long color;

  public final Function1<? super MeetingPointId, Unit> onMeetingPointClick;

  /**
   * Sent through Z0_2.a with its lowest bit set on each replay, so 10 goes out as 11 and an odd
   * mask goes out unchanged.
   */
  public final int changed;

  public SliderLambda(AddressUiModel.AddressMarker.PoiAddressMarker marker, long color, Function1<? super MeetingPointId, Unit> onMeetingPointClick, int changed) {
    this.marker = marker;
    this.color = color;
    this.onMeetingPointClick = onMeetingPointClick;
    this.changed = changed;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Unit invoke(o_2 composer, Integer num) {
    num.intValue();
    RouteComposablesKt.renderWalkingGuideButton(this.marker, this.color, this.onMeetingPointClick, composer, Z0_2.a(this.changed | 1));
    return Unit.INSTANCE;
  }
}
