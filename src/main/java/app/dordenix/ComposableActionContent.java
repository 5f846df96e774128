package app.dordenix;

import V.Z0_2;
import V.o_2;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableActionContent implements Function2 {
    public final MapPointerIndicatorUiModel $pointerIndicatorUiModel;
    public final Modifier $state;
    public final Function0 $onBookPackage;
    public final Function0 $onRateTappedCallback;
    public final int $$changed;
    public final int $$default;

    /**
     * The parameter named modifier is stored in $state.
     */
    public ComposableActionContent(MapPointerIndicatorUiModel pointerIndicatorUiModel, Modifier modifier, Function0 function0, Function0 function02, int i, int i2) {
        this.$pointerIndicatorUiModel = pointerIndicatorUiModel;
        this.$state = modifier;
        this.$onBookPackage = function0;
        this.$onRateTappedCallback = function02;
        this.$$changed = i;
        this.$$default = i2;
    }

    /**
     * The Integer argument is only null-checked. $$changed gets bit 0 set, so 2 becomes 3.
     * $$default is passed through unchanged, and argument order matches the constructor's.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        o_2 composer = (o_2) obj;
        ((Integer) obj2).getClass();
        PointerIndicatorKt.PointerIndicator(this.$pointerIndicatorUiModel, this.$state, this.$onBookPackage, this.$onRateTappedCallback, o_2.real(composer), Z0_2.a(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
