/*
 * A recomposition callback that calls WebViewScreen again with the title, the confirm and dismiss
 * callbacks and the Modifier captured at construction, then returns Unit.
 */
package app.dialog;

import V.Z0_2;
import V.o_2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogContentLambda implements Function2 {
    public final int $$changed;
    public final Function0 $onConfirm;
    public final Function0 $onDismiss;
    public final String $title;
    public final Modifier $viewController;

    public DialogContentLambda(String str, Function0 function0, Function0 function02, Modifier modifier, int i) {
        this.$title = str;
        this.$onConfirm = function0;
        this.$onDismiss = function02;
        this.$viewController = modifier;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        o_2 composer = (o_2) p0;
        // Sets the lowest bit of the captured changed mask before Z0_2.a converts it, so a
        // captured 6 becomes 7 and an odd mask such as 7 stays 7.
        int i = 1 | this.$$changed;
        Function0 function02 = this.$onDismiss;
        Modifier f0 = this.$viewController;
        // The first argument is cast to o_2 and passed on as the composer; the second argument is
        // never read.
        WebViewScreenKt.WebViewScreen(this.$title, this.$onConfirm, function02, f0, composer, Z0_2.a(i));
        return Unit.INSTANCE;
    }
}
