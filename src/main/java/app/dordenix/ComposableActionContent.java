/*
 * Holds the arguments of one PointerIndicatorKt.PointerIndicator call so that call can be made
 * again with the same values. Invoke takes a composer and an Integer, then re-issues the call with
 * the stored model, modifier and both callbacks. It passes the composer through o_2.real and the
 * stored flags through Z0_2.a, and every invoke returns Unit.INSTANCE.
 */
package app.dordenix;

import V.Z0_2;
import V.o_2;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableActionContent implements Function2 {
    public final MapPointerIndicatorUiModel pointerIndicatorUiModel;
    public final Modifier modifier;
    public final Function0 onBookPackage;
    public final Function0 onRateTappedCallback;
    public final int changed;
    public final int defaults;

    public ComposableActionContent(MapPointerIndicatorUiModel pointerIndicatorUiModel, Modifier modifier, Function0 onBookPackage, Function0 onRateTappedCallback, int changed, int defaults) {
        this.pointerIndicatorUiModel = pointerIndicatorUiModel;
        this.modifier = modifier;
        this.onBookPackage = onBookPackage;
        this.onRateTappedCallback = onRateTappedCallback;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The Integer argument is only null-checked. changed gets bit 0 set, so 2 becomes 3.
     * defaults is passed through unchanged, and argument order matches the constructor's.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // A first argument that is not an o_2 throws ClassCastException here, before
        // PointerIndicator runs.
        o_2 composer = (o_2) composerArg;
        ((Integer) changedArg).getClass();
        // Only this class unwraps the composer with o_2.real; the other content classes in this
        // package pass the cast composer straight on.
        PointerIndicatorKt.PointerIndicator(this.pointerIndicatorUiModel, this.modifier, this.onBookPackage, this.onRateTappedCallback, o_2.real(composer), Z0_2.a(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
