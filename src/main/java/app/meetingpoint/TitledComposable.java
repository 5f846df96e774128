/*
 * Composable lambda that draws a ClickableLabel with the stored text and click callback when
 * invoked with a Composer.
 */
package app.meetingpoint;

import app.util.ComposeUtils;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TitledComposable implements Function2 {
    public final String text;
    public final Function0 onClick;
    public final int changed;

    /**
     * Takes the change mask first, unlike the field order; invoke sets its bit 0, so 2 is passed
     * to updateChangedFlags as 3.
     */
    public TitledComposable(int i, String str, Function0 function0) {
        this.text = str;
        this.onClick = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = ComposeUtils.updateChangedFlags(this.changed | 1);
        MeetingPointSheetsKt.ClickableLabel(this.text, this.onClick, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
