/*
 * Composable lambda that draws a Caption with the stored text, passing the stored change mask on
 * with bit 0 set through ComposeUtils.updateChangedFlags.
 */
package app.meetingpoint;

import app.util.ComposeUtils;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelComposable implements Function2 {
    public final String text;
    public final int changed;

    public LabelComposable(String str, int i) {
        this.text = str;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // For example, changed 0 becomes 1 and changed 4 becomes 5 before the update.
        int updateChangedFlags = ComposeUtils.updateChangedFlags(this.changed | 1);
        MeetingPointSheetsKt.Caption(this.text, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
