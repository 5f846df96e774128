package app.ui.insets;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Makes the captured view visible each time it is invoked.
 */
public final class ShowViewAction implements Function0 {
    public final View $this_showView;

    public ShowViewAction(View view) {
        this.$this_showView = view;
    }

    @Override
    public final Object invoke() {
        // Zero is View.VISIBLE.
        this.$this_showView.setVisibility(0);
        return Unit.INSTANCE;
    }
}
