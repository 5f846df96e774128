/*
 * Composable lambda shared by two screens: the constructor used picks kind 0, the meeting-point
 * bottom sheet, or kind 1, the booking rating content, and invoke replays the stored arguments
 * into the matching composable. The generic content and extra fields hold different types per
 * kind, so they are cast back on each call.
 */
package app.meetingpoint;

import bf.BookingRatableContent;

import app.ui.Modifier;

import app.util.ComposeUtils;
import androidx.compose.runtime.Composer;

import fr.quarevan.app.ui.module.booking.rating.bookingratable.BookingRatableUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenSwitchComposable implements Function2 {
    /**
     * Either 0 or 1, set only by the constructors; invoke sends every value other than 0 to the
     * rating branch.
     */
    public final int kind;
    /**
     * Kind 0 holds a Function1 here, kind 1 a BookingRatableUiState.
     */
    public final Object content;
    public final Function0 onBackClick;
    public final Function0 onNextClick;
    public final Function0 onCloseClick;
    /**
     * Kind 0 holds the MeetingPointUiState.Content here, kind 1 its fourth Function0.
     */
    public final Object extra;
    public final Function2 actionFunction;
    public final Modifier modifier;
    public final int flags;

    public ScreenSwitchComposable(Function1 function1, Function2 function2, Function0 function0, Function0 function02, Function0 function03, MeetingPointUiState.Content content, Modifier modifier, int i2) {
        this.kind = 0;
        this.content = function1;
        this.actionFunction = function2;
        this.onBackClick = function0;
        this.onNextClick = function02;
        this.onCloseClick = function03;
        this.extra = content;
        this.modifier = modifier;
        this.flags = i2;
    }

    /**
     * The first three Function0 arguments fill onBackClick, onNextClick and onCloseClick in order,
     * and the fourth goes to extra, matching the argument order RatingContent receives.
     */
    public ScreenSwitchComposable(BookingRatableUiState bookingRatableUiState, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function2 function2, Modifier modifier, int i2) {
        this.kind = 1;
        this.content = bookingRatableUiState;
        this.onBackClick = function0;
        this.onNextClick = function02;
        this.onCloseClick = function03;
        this.extra = function04;
        this.actionFunction = function2;
        this.modifier = modifier;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Both branches set bit 0 of flags before ComposeUtils.updateChangedFlags, so
                // flags 8 becomes 9.
                int updateChangedFlags = ComposeUtils.updateChangedFlags(this.flags | 1);
                MeetingPointUiState.Content content = (MeetingPointUiState.Content) this.extra;
                Modifier modifier = this.modifier;
                MeetingPointSheetsKt.BottomSheetContent((Function1) this.content, this.actionFunction, this.onBackClick, this.onNextClick, this.onCloseClick, content, modifier, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags2 = ComposeUtils.updateChangedFlags(this.flags | 1);
                Function2 e = this.actionFunction;
                Modifier modifier2 = this.modifier;
                BookingRatableContent.RatingContent((BookingRatableUiState) this.content, this.onBackClick, this.onNextClick, this.onCloseClick, (Function0) this.extra, e, modifier2, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
            }
    }
}
