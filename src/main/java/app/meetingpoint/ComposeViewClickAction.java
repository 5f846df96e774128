/*
 * No-argument callback holding a ComposeView and its picker dialog fragment: when invoked it
 * applies composition strategy 3 to the view, then sends the Validate event, and returns Unit.
 */
package app.meetingpoint;

import androidx.compose.ui.platform.ComposeView;

import app.ui.compat.ViewCompatUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposeViewClickAction implements Function0 {
    public final ComposeView composeView;
    public final MeetingPointPickerDialogFragment fragment;

    public ComposeViewClickAction(MeetingPointPickerDialogFragment meetingPointPickerDialogFragment, ComposeView composeView) {
        this.composeView = composeView;
        this.fragment = meetingPointPickerDialogFragment;
    }

    @Override
    public final Object invoke() {
        ViewCompatUtils.setCompositionStrategy(3, composeView);
        // The view model is looked up from the fragment on every invoke rather than stored here.
        fragment.getViewModel().onAction(MeetingPointEvent.Validate.INSTANCE);
        return Unit.INSTANCE;
    }
}
