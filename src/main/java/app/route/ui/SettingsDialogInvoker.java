/*
 * Zero-argument callback that, when run, wraps the stored POI marker's id in a new MeetingPointId
 * and passes it to onMeetingPointClick.
 */
package app.route.ui;

import app.meeting.MeetingPointId;
import app.ui.booking.AddressUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SettingsDialogInvoker implements Function0<Unit> {

  public final Function1<? super MeetingPointId, Unit> onMeetingPointClick;

  public final AddressUiModel.AddressMarker.PoiAddressMarker marker;

  public SettingsDialogInvoker(Function1<? super MeetingPointId, Unit> onMeetingPointClick, AddressUiModel.AddressMarker.PoiAddressMarker marker) {
    this.onMeetingPointClick = onMeetingPointClick;
    this.marker = marker;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Unit invoke() {
    // The id is read from the marker when invoke runs, not at construction, and a new
    // MeetingPointId is built on every call.
    this.onMeetingPointClick.invoke(new MeetingPointId(this.marker.id));
    return Unit.INSTANCE;
  }
}
