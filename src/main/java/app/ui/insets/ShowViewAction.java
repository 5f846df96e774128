/*
 * Callback that sets one view to VISIBLE on every call; calling it again leaves the view visible.
 */
package app.ui.insets;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShowViewAction implements Function0 {
    public final View view;

    public ShowViewAction(View view) {
        this.view = view;
    }

    @Override
    public final Object invoke() {
        this.view.setVisibility(View.VISIBLE);
        return Unit.INSTANCE;
    }
}
