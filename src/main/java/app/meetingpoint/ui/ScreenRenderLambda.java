/*
 * Two-argument Kotlin function that captures the arguments of one MeetingPointScreen call and
 * replays that call when invoked with a composer, passing the stored MeetingPoint, callback,
 * content and modifier in their original order.
 */
package app.meetingpoint.ui;

import app.meetingpoint.MeetingPoint;

import V.Z0_2;
import V.o_2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenRenderLambda implements Function2 {
    public final MeetingPoint meetingPoint;
    public final Function1 onEditionFinished;
    public final Function2 content;
    public final Modifier modifier;
    public final int changed;

    public ScreenRenderLambda(MeetingPoint meetingPoint, Function1 onEditionFinished, Function2 content, Modifier modifier, int changed) {
        this.meetingPoint = meetingPoint;
        this.onEditionFinished = onEditionFinished;
        this.content = content;
        this.modifier = modifier;
        this.changed = changed;
    }

    // Runs the composable again with the captured arguments and updated change flags.
    @Override
    public final Object invoke(Object composer, Object changedValue) {
        ((Integer) changedValue).intValue();
        // The composer is cast to o_2, so another type throws ClassCastException; the flags come
        // from the captured changed value with bit 0 set, e.g. 2 becomes 3.
        MeetingPointComposables.MeetingPointScreen(this.meetingPoint, this.onEditionFinished, this.content, this.modifier, (o_2) composer, Z0_2.a(this.changed | 1));
        return Unit.INSTANCE;
    }
}
