package app.dordenix;

import e1.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DualArgumentCallback implements Function2 {
    public final PointerIndicatorUiModel $model;
    public final Function0 $onDone;

    public DualArgumentCallback(PointerIndicatorUiModel pointerIndicatorUiModel, Function0 function0) {
        this.$model = pointerIndicatorUiModel;
        this.$onDone = function0;
    }

    /**
     * Both arguments must be q_2, or the casts throw. The model's onFinishedAnimation always runs
     * before $onDone.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        q_2 first = (q_2) obj;
        q_2 second = (q_2) obj2;
        this.$model.onFinishedAnimation.invoke();
        this.$onDone.invoke();
        return Unit.INSTANCE;
    }
}
