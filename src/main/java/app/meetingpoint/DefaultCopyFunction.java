/*
 * Maps a MeetingPointState to MeetingPointState.copy$default of it, with five null arguments and
 * mask 31, binary 11111, one set bit per null.
 */
package app.meetingpoint;

import kotlin.jvm.functions.Function1;

public final class DefaultCopyFunction implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        MeetingPointViewModel.MeetingPointState original = (MeetingPointViewModel.MeetingPointState) obj;
        return MeetingPointViewModel.MeetingPointState.copy$default(original, null, null, null, null, null, 31);
    }
}
