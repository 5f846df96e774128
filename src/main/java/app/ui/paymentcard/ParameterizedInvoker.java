/*
 * Replays PaymentChoiceHeader.renderHeader with a captured label, description, modifier, selected
 * string, selection callback and flags. The only live input at invoke time is the composer, which
 * arrives as the first argument.
 */
package app.ui.paymentcard;

import V.Z0_2;
import V.o_2;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ParameterizedInvoker implements Function2 {
    public final String label;
    public final String description;
    public final Modifier modifier;
    public final String selected;
    public final Function1 onSelect;
    public final int changed;

    /**
     * The fields are fixed at construction, so each invocation renders the header with exactly
     * these values.
     */
    public ParameterizedInvoker(String label, String description, Modifier modifier, String selected, Function1 onSelect, int changed) {
        this.label = label;
        this.description = description;
        this.modifier = modifier;
        this.selected = selected;
        this.onSelect = onSelect;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object out, Object pid) {
        o_2 composer = (o_2) out;

        // Bit 0 is forced on before Z0_2.a. For example, stored flags of 0 become 1 and 8 becomes
        // 9.
        int changed = Z0_2.a(this.changed | 1);

        String labelText = this.label;
        String descriptionText = this.description;
        Modifier modifier = this.modifier;
        String selection = this.selected;
        Function1 onClick = this.onSelect;

        // The argument order must match renderHeader exactly, because the two String parameters
        // could be swapped without a compile error.
        PaymentChoiceHeader.renderHeader(labelText, descriptionText, modifier, selection, onClick, composer, changed);

        return Unit.INSTANCE;
    }

}
