package app.booking.edit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Submit callback. Both values are read when it runs, not when it is built.
 */
public final class SubmitEditAction implements Function0 {
    public final BookingEditionCellActions editViewModel;
    public final V.A0_2 isValid;
    public final V.A0_2 comment;

    public SubmitEditAction(BookingEditionCellActions editViewModel, V.A0_2 isValid, V.A0_2 comment) {
        this.editViewModel = editViewModel;
        this.isValid = isValid;
        this.comment = comment;
    }

    @Override
    public final Object invoke() {
        // Unboxing throws if isValid holds null. The comment text is passed first, then the flag.
        boolean valid = ((Boolean) this.isValid.getValue()).booleanValue();
        String commentText = (String) this.comment.getValue();
        this.editViewModel.onValidate.accept(commentText, valid);
        return Unit.INSTANCE;
    }
}
