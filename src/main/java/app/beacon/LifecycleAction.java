package app.beacon;

import caltalin.CaltaLinFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LifecycleAction implements Function0 {

    public final int kind;
    public final Object target;

    public LifecycleAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Kind 0 needs a RangingController target; any other kind treats the target as a
        // CaltaLinFragment. A mismatched target throws ClassCastException.
        switch (this.kind) {
            case 0 -> {
                ((RangingController) this.target).stopRanging();
                return Unit.INSTANCE;
            }
            default -> {
                ((CaltaLinFragment) this.target).requireActivity().onBackPressed();
                return Unit.INSTANCE;
            }
        }
    }
}
