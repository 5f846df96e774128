/*
 * Calls TipComposables.TipDetails with the captured TipUiState.Content, click callback, five
 * d0.a_2 values and Modifier, plus the composer passed in and the stored flags with bit 1 set. The
 * constructor only stores its arguments, and invoke forwards them unchanged in the same order.
 */
package tip.screen.ui;

import V.Z0_2;

import fr.quarevan.app.ui.module.tip.TipComposables;
import fr.quarevan.app.ui.module.tip.TipUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class TipFooterComposable implements Function2 {
    public final TipUiState.Content content;
    public final Function0 onClick;
    public final d0.a_2 leadingLambda;
    public final d0.a_2 middleLambda;
    public final d0.a_2 trailingLambda;
    public final d0.a_2 extraLambda;
    public final d0.a_2 footerLambda;
    public final Modifier modifier;
    public final int changed;

    /**
     * Parameters are stored as given, with no null checks; their order is the order TipDetails
     * expects, so adding or moving one means changing both.
     */
    public TipFooterComposable(TipUiState.Content content, Function0 onClick, d0.a_2 leadingLambda, d0.a_2 middleLambda, d0.a_2 trailingLambda, d0.a_2 extraLambda, d0.a_2 footerLambda, Modifier modifier, int changed) {
        // Default slot content; the values are not used
        d0.a_2 firstDefault = TipComposableSingletons.defaultContent;
        d0.a_2 secondDefault = TipComposableSingletons.defaultContent;
        this.content = content;
        this.onClick = onClick;
        this.leadingLambda = leadingLambda;
        this.middleLambda = middleLambda;
        this.trailingLambda = trailingLambda;
        this.extraLambda = extraLambda;
        this.footerLambda = footerLambda;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        V.o_2 composer = (V.o_2) obj;
        ((Integer) obj2).getClass();
        d0.a_2 firstDefault = TipComposableSingletons.defaultContent;
        d0.a_2 secondDefault = TipComposableSingletons.defaultContent;
        // The five d0.a_2 values go in constructor order: leading, middle, trailing, extra,
        // footer; stored flags 16 become 17.
        TipComposables.TipDetails(this.content, this.onClick, this.leadingLambda, this.middleLambda, this.trailingLambda, this.extraLambda, this.footerLambda, this.modifier, composer, Z0_2.a(this.changed | 1));
        return Unit.INSTANCE;
    }
}
