package app.elraro;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissDialog implements Function0 {
    public final ElraRoFragment this$0;

    public DismissDialog(ElraRoFragment elraRoFragment) {
        this.this$0 = elraRoFragment;
    }

    @Override
    public final Object invoke() {
        // Dismisses the fragment directly, without sending any event to the view model.
        this.this$0.dismiss();
        return Unit.INSTANCE;
    }
}
