/*
 * Composable lambda that draws the ValidateButton, passing the stored enabled flag and click
 * callback along with the Composer it is invoked with.
 */
package app.meetingpoint;

import app.util.ComposeUtils;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleComposable implements Function2 {
    public final boolean enabled;
    public final Function0 onClick;
    public final int changed;

    public ToggleComposable(boolean z, Function0 function0, int i) {
        this.enabled = z;
        this.onClick = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The Integer argument is unboxed and ignored; the mask comes from changed with bit 0 set,
        // so 0 becomes 1.
        int updateChangedFlags = ComposeUtils.updateChangedFlags(this.changed | 1);
        MeetingPointSheetsKt.ValidateButton(this.enabled, this.onClick, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
