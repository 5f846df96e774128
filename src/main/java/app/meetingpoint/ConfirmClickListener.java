package app.meetingpoint;

import android.content.DialogInterface;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final MeetingPointPickerDialogFragment fragment;

    public ConfirmClickListener(MeetingPointPickerDialogFragment meetingPointPickerDialogFragment) {
        this.fragment = meetingPointPickerDialogFragment;
    }

    /**
     * Every button of the dialog sends LoadingMeetingPointFailAcknowledge to the fragment's view model; the
     * button index i is never read.
     */
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int i) {
        MeetingPointEvent.LoadingMeetingPointFailAcknowledge event = MeetingPointEvent.LoadingMeetingPointFailAcknowledge.INSTANCE;
        fragment.getViewModel().onAction(event);
    }
}
