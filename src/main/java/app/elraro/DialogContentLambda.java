/*
 * A recomposition callback for the ElraRo screen. It captures the view state, five callbacks, a
 * Modifier, a boolean flag and the changed mask. On invoke it passes all of them back to
 * ElraRoKt.ElraRo, with the composer taken from the first argument.
 */
package app.elraro;

import V.Z0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DialogContentLambda implements Function2 {
    public final int $$changed;
    public final boolean $isPhoneSettings;
    public final androidx.compose.ui.Modifier $itemStyle;
    public final ElraRoUiModel $viewState;
    public final Function2 $onDateSelected;
    public final Function1 $onSearch;
    public final Function1 $onSelectStation;
    public final Function0 $onStartAutofill;
    public final Function0 $onValidate;

    /**
     * The parameter names do not match the fields they fill, so only the assignment order decides
     * the wiring. For example, onDelete fills $onStartAutofill, the boolean z fills
     * $isPhoneSettings, and the int named isPhoneSettings fills $$changed.
     */
    public DialogContentLambda(ElraRoUiModel viewState, Function2 onDateSelected, Function1 onSearch, Function1 onId, Function0 onDelete, Function0 save, androidx.compose.ui.Modifier itemStyle, boolean z, int isPhoneSettings) {
        this.$viewState = viewState;
        this.$onDateSelected = onDateSelected;
        this.$onSearch = onSearch;
        this.$onSelectStation = onId;
        this.$onStartAutofill = onDelete;
        this.$onValidate = save;
        this.$itemStyle = itemStyle;
        this.$isPhoneSettings = z;
        this.$$changed = isPhoneSettings;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        V.o_2 composer = (V.o_2) p0;
        // The lowest bit of the captured mask is set before Z0_2.a converts it, so a captured 4 is
        // passed on as 5.
        int i = 1 | this.$$changed;
        androidx.compose.ui.Modifier f0 = this.$itemStyle;
        boolean z = this.$isPhoneSettings;
        // The arguments follow ElraRo's parameter order. Swapping two callbacks of the same
        // function type would still compile but would wire the wrong actions.
        ElraRoKt.ElraRo(this.$viewState, this.$onDateSelected, this.$onSearch, this.$onSelectStation, this.$onStartAutofill, this.$onValidate, f0, z, composer, Z0_2.a(i));
        return Unit.INSTANCE;
    }
}
