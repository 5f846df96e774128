/*
 * Click action that reads the current valid flag and comment text from two MutableState holders
 * and forwards them to the cell actions' onValidate.
 */
package app.booking.edit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class SubmitEditAction implements Function0 {
    public final BookingEditionCellActions editViewModel;
    public final MutableState isValid;
    public final MutableState comment;

    public SubmitEditAction(BookingEditionCellActions editViewModel, MutableState isValid, MutableState comment) {
        this.editViewModel = editViewModel;
        this.isValid = isValid;
        this.comment = comment;
    }

    @Override
    public final Object invoke() {
        // Values are read at call time, not when the action is built; a null in isValid throws
        // NullPointerException on unboxing.
        boolean valid = ((Boolean) this.isValid.getValue()).booleanValue();
        String commentText = (String) this.comment.getValue();
        this.editViewModel.onValidate.accept(commentText, valid);
        return Unit.INSTANCE;
    }
}
