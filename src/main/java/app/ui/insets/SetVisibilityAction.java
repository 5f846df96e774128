/*
 * No-argument callback that applies the visibility value fixed at construction to one view each
 * time it runs, and returns Unit so Kotlin code can call it as a function.
 */
package app.ui.insets;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetVisibilityAction implements Function0 {
    public final View view;
    public final int visibility;

    public SetVisibilityAction(int visibility, View view) {
        this.view = view;
        this.visibility = visibility;
    }

    @Override
    public final Object invoke() {
        this.view.setVisibility(this.visibility);
        return Unit.INSTANCE;
    }
}
