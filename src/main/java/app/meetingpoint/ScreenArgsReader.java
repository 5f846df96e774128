/*
 * Reads the MeetingPointPickerArgs parcelable stored under key extra_args, returning null when
 * absent.
 */
package app.meetingpoint;

import android.os.Bundle;

public final class ScreenArgsReader {

    public static Object getExtraArgs(Bundle bundle) {
        return bundle.getParcelable("extra_args", MeetingPointPickerArgs.class);
    }
}
