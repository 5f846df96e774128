/*
 * Two-argument callback whose two constructors fix switchingField: the PressTitleUiModel one sets
 * 0 and later calls ItemScreenKt.ItemDialog, and the one taking two a_2 values sets 1 and calls
 * ServiceLevelScreenKt.ServiceLevelLayout.
 */
package app.ui.compose;

import app.download.model.PressTitleUiModel;

import V.Z0_2;
import V.o_2;

import d0.a_2;

import fr.quarevan.app.ui.module.g7connect.servicelevel.ServiceLevelScreenKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import servicelevel.ui.ServiceLevelSheetComposables;

public final class ScreenUpdater implements Function2 {
    /**
     * first and second are stored untyped and cast back in invoke, which works only because each
     * constructor sets switchingField to match the types it stored.
     */
    public final Function second;
    public final int switchingField;
    public final int changed;
    public final Object first;

    public ScreenUpdater(PressTitleUiModel pressTitleUiModel, Function1 function1, int i) {
        this.switchingField = 0;
        this.first = pressTitleUiModel;
        this.second = function1;
        this.changed = i;
    }

    public ScreenUpdater(a_2 composableLambda, a_2 composableLambda2, int i) {
        this.switchingField = 1;
        a_2 lambda = ServiceLevelSheetComposables.lambda1;
        this.first = composableLambda;
        this.second = composableLambda2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switchingField) {
            case 0:
                // The second argument must be a non-null Integer; both cases forward the first
                // argument and changed | 1, e.g. 12 becomes 13.
                int intValue = ((Integer) obj2).intValue();
                ItemScreenKt.ItemDialog((PressTitleUiModel) this.first, (Function1) this.second, (o_2) obj, Z0_2.a(this.changed | 1));
                return Unit.INSTANCE;
            default:
                int intValue2 = ((Integer) obj2).intValue();
                a_2 lambda = ServiceLevelSheetComposables.lambda1;
                ServiceLevelScreenKt.ServiceLevelLayout((a_2) this.first, (a_2) this.second, (o_2) obj, Z0_2.a(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
