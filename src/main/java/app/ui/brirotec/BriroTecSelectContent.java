/*
 * Holds the arguments of one BriroTecSelectSheet call so that Compose can restart that sheet
 * during recomposition. invoke replays them in this order: model, select callback, confirm,
 * cancel, modifier.
 */
package app.ui.brirotec;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import fr.quarevan.app.ui.module.home.overlays.bottomsheet.brirotec.select.SelectOrderBriroTecUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for BriroTecSelectSheet. The field names don't match their contents: onBack
 * holds onSelect, composer onConfirm, onClose onCancel, onDismiss the UI model and state the
 * modifier.
 */
public final class BriroTecSelectContent implements Function2<Composer, Integer, Unit> {
    public final int awaitAddress;
    public final SelectOrderBriroTecUiModel onDismiss;
    public final Function0<Unit> composer;
    public final Function1<? super Boolean, Unit> onBack;
    public final Function0<Unit> onClose;
    public final Modifier state;

    /**
     * onSelect receives a Boolean, while onConfirm and onCancel take no argument. Each is stored
     * without wrapping, so the sheet gets the caller's own instances.
     */
    public BriroTecSelectContent(SelectOrderBriroTecUiModel selectOrderBriroTecUiModel, Function1<? super Boolean, Unit> onSelect, Function0<Unit> onConfirm, Function0<Unit> onCancel, Modifier modifier, int changed) {
        this.onDismiss = selectOrderBriroTecUiModel;
        this.onBack = onSelect;
        this.composer = onConfirm;
        this.onClose = onCancel;
        this.state = modifier;
        this.awaitAddress = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer changed) {
        // The Integer passed in is not used. Only awaitAddress, the flags captured at
        // construction, reaches the sheet, with bit 0 set and run through updateChangedFlags. The
        // Composer comes from the restart, not from construction.
        BriroTecSelectSheetKt.BriroTecSelectSheet(this.onDismiss, this.onBack, this.composer, this.onClose, this.state, composer, RecomposeScopeImplKt.updateChangedFlags(this.awaitAddress | 1));
        return Unit.INSTANCE;
    }
}
