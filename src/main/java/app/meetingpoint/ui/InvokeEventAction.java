/*
 * No-argument Kotlin callback that, each time it runs, passes the captured MeetingPoint to the
 * captured onEditionFinished function and returns Unit.
 */
package app.meetingpoint.ui;

import app.meetingpoint.MeetingPoint;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InvokeEventAction implements Function0 {
    public final Function1 onEditionFinished;
    public final MeetingPoint meetingPoint;

    public InvokeEventAction(Function1 onEditionFinished, MeetingPoint meetingPoint) {
        this.onEditionFinished = onEditionFinished;
        this.meetingPoint = meetingPoint;
    }

    @Override
    public final Object invoke() {
        // Whatever the callback returns is discarded.
        this.onEditionFinished.invoke(this.meetingPoint);
        return Unit.INSTANCE;
    }
}
