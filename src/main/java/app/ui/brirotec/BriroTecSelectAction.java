/*
 * Captures the arguments of one BriroTecRow call so that Compose can re-run that row during
 * recomposition with a fresh Composer.
 */
package app.ui.brirotec;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import fr.quarevan.app.ui.module.home.overlays.bottomsheet.brirotec.select.SelectOrderBriroTecUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that re-runs BriroTecRow with the stored arguments. awaitAddress holds the
 * caller's change flags and composer holds the click callback.
 */
public final class BriroTecSelectAction implements Function2<Composer, Integer, Unit> {
    /**
     * The row's UI model, passed unchanged to BriroTecRow as its first argument.
     */
    public final SelectOrderBriroTecUiModel.BriroTecUiModel action;
    public final int awaitAddress;
    public final Function0<Unit> composer;
    /**
     * Despite its name, onDismiss holds the row's Modifier, which is passed as BriroTecRow's third
     * argument.
     */
    public final Modifier onDismiss;

    public BriroTecSelectAction(SelectOrderBriroTecUiModel.BriroTecUiModel briroTecUiModel, Function0<Unit> onClick, Modifier onDismiss, int changed) {
        this.action = briroTecUiModel;
        this.composer = onClick;
        this.onDismiss = onDismiss;
        this.awaitAddress = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer changed) {
        // The Integer argument is ignored. The flags stored at capture time get bit 0 set, are
        // normalised by updateChangedFlags, and are passed on together with the restart's
        // Composer.
        BriroTecRowKt.BriroTecRow(this.action, this.composer, this.onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(this.awaitAddress | 1));
        return Unit.INSTANCE;
    }
}
