/*
 * Calls TipComposables.TipBottomSheet with five stored d0.a_2 values, a Modifier, the composer
 * passed in and the stored flags with bit 1 set; the constructor only stores its arguments.
 */
package tip.screen.ui;

import V.Z0_2;

import fr.quarevan.app.ui.module.tip.TipComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class TipPriceComposable implements Function2 {
    public final d0.a_2 headerLambda;
    public final d0.a_2 contentLambda;
    public final d0.a_2 footerLambda;
    public final d0.a_2 actionLambda;
    public final d0.a_2 closeLambda;
    public final Modifier modifier;
    public final int changed;

    public TipPriceComposable(d0.a_2 headerLambda, d0.a_2 contentLambda, d0.a_2 footerLambda, d0.a_2 actionLambda, d0.a_2 closeLambda, Modifier modifier, int i) {
        // Default slot content; the values are not used
        d0.a_2 firstDefault = TipComposableSingletons.defaultContent;
        d0.a_2 secondDefault = TipComposableSingletons.defaultContent;
        this.headerLambda = headerLambda;
        this.contentLambda = contentLambda;
        this.footerLambda = footerLambda;
        this.actionLambda = actionLambda;
        this.closeLambda = closeLambda;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A second argument that is null or not an Integer throws before TipBottomSheet runs.
        V.o_2 composer = (V.o_2) obj;
        ((Integer) obj2).getClass();
        d0.a_2 firstDefault = TipComposableSingletons.defaultContent;
        d0.a_2 secondDefault = TipComposableSingletons.defaultContent;
        // The five values keep constructor order: header, content, footer, action, close;
        // reordering either list without the other hands TipBottomSheet the wrong content. Stored
        // flags 10 become 11.
        TipComposables.TipBottomSheet(this.headerLambda, this.contentLambda, this.footerLambda, this.actionLambda, this.closeLambda, this.modifier, composer, Z0_2.a(this.changed | 1));
        return Unit.INSTANCE;
    }
}
