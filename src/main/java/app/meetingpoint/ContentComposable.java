/*
 * Composable lambda that renders MeetingPointSheetsKt.Preview with the Composer it receives and
 * the stored change mask.
 */
package app.meetingpoint;

import app.util.ComposeUtils;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentComposable implements Function2 {
    public final int changed;

    public ContentComposable(int i) {
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is forced on before ComposeUtils.updateChangedFlags, so a stored mask of 6 is
        // passed as 7.
        MeetingPointSheetsKt.Preview(composer, ComposeUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
