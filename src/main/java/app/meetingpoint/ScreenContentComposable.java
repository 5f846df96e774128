/*
 * Composable lambda that stores every argument of MeetingPointSheet, from the content and action
 * functions and the three click callbacks to the UI state and modifier, and replays them unchanged
 * with the Composer it receives.
 */
package app.meetingpoint;

import app.ui.Modifier;

import app.util.ComposeUtils;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentComposable implements Function2 {
    public final Function1 contentFunction;
    public final Function2 actionFunction;
    public final Function0 onBackClick;
    public final Function0 onNextClick;
    public final Function0 onCloseClick;
    public final MeetingPointUiState uiState;
    public final Modifier modifier;
    /**
     * Change mask captured at creation; invoke passes it on with bit 0 set.
     */
    public final int flags;

    public ScreenContentComposable(Function1 function1, Function2 function2, Function0 function0, Function0 function02, Function0 function03, MeetingPointUiState meetingPointUiState, Modifier modifier, int i) {
        this.contentFunction = function1;
        this.actionFunction = function2;
        this.onBackClick = function0;
        this.onNextClick = function02;
        this.onCloseClick = function03;
        this.uiState = meetingPointUiState;
        this.modifier = modifier;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only checked to be non-null, through getClass, and is never
        // used; the mask comes from flags, so flags 2 becomes 3.
        int updateChangedFlags = ComposeUtils.updateChangedFlags(this.flags | 1);
        MeetingPointUiState meetingPointUiState = this.uiState;
        Modifier modifier = this.modifier;
        // Argument order must match MeetingPointSheet: content, action, back, next, close, state,
        // modifier, composer, mask.
        MeetingPointSheetsKt.MeetingPointSheet(this.contentFunction, this.actionFunction, this.onBackClick, this.onNextClick, this.onCloseClick, meetingPointUiState, modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
