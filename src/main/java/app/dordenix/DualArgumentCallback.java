package app.dordenix;

import androidx.compose.ui.unit.IntSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DualArgumentCallback implements Function2 {
    public final MapPointerIndicatorUiModel model;
    public final Function0 onDone;

    public DualArgumentCallback(MapPointerIndicatorUiModel model, Function0 onDone) {
        this.model = model;
        this.onDone = onDone;
    }

    /**
     * Both arguments must be IntSize, or the casts throw. The model's onFinishedAnimation always runs
     * before onDone.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        IntSize first = (IntSize) obj;
        IntSize second = (IntSize) obj2;
        this.model.getOnFinishedAnimation().invoke();
        this.onDone.invoke();
        return Unit.INSTANCE;
    }
}
