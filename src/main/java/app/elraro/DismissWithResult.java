package app.elraro;

import M1.a0_2;

import androidx.compose.ui.platform.ComposeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs a0_2.h on the compose view first and then sends Validate. The dialog is not dismissed here.
 */
public final class DismissWithResult implements Function0 {
    public final ComposeView $composeView;
    public final ElraRoFragment this$0;

    public DismissWithResult(ComposeView composeView, ElraRoFragment elraRoFragment) {
        this.$composeView = composeView;
        this.this$0 = elraRoFragment;
    }

    @Override
    public final Object invoke() {
        a0_2.h(3, this.$composeView);
        this.this$0.getViewModel().onAction(ElraRoEvent.Validate.INSTANCE);
        return Unit.INSTANCE;
    }
}
