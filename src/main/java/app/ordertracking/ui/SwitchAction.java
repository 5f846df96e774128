/*
 * Runs one of two actions chosen by kind. Kind 0 passes a WarningFollowId, built from a
 * WarningFollowUiModel's warningId, to a Function1; any other kind stores a FormFields.FieldValue
 * in a MutableState.
 */
package app.ordertracking.ui;

import app.booking2.WarningFollowId;
import app.ui.lists.WarningFollowUiModel;
import androidx.compose.runtime.MutableState;
import fr.quarevan.app.ui.module.profile.ProfileFormContent.FormFields;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SwitchAction implements Function0 {
    public final int kind;
    public final Object $relatedTo;
    public final Object $value;

    public SwitchAction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.$relatedTo = obj;
        this.$value = obj2;
    }

    @Override
    public final Object invoke() {
        // Casts happen here, not in the constructor, so wrong $relatedTo or $value types only
        // throw ClassCastException when invoked. Kind 1 and kind -3 both take the default branch.
        switch (this.kind) {
            case 0:
                int i = ((WarningFollowUiModel) this.$value).warningId;
                ((Function1) this.$relatedTo).invoke(new WarningFollowId(i));
                return Unit.INSTANCE;
            default:
                ((MutableState) this.$relatedTo).setValue((FormFields.FieldValue) this.$value);
                return Unit.INSTANCE;
        }
    }
}
