/*
 * Holds the arguments of one SpacedThreePaneLayout call, so that the same call can be made again
 * later as a two-argument function that takes a composer.
 */
package app.compose;

import V.Z0_2;
import V.o_2;

import d0.a_2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AltRenderLambda implements Function2 {
    public final a_2 firstContent;
    public final a_2 secondContent;
    public final a_2 thirdContent;
    public final float weight;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;


    public AltRenderLambda(
            final a_2 firstContent,
            final a_2 secondContent,
            final a_2 thirdContent,
            final float weight,
            final Modifier modifier,
            final int changed,
            final int defaults
    ) {
        this.firstContent = firstContent;
        this.secondContent = secondContent;
        this.thirdContent = thirdContent;
        this.weight = weight;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }


    /**
     * The second argument is ignored, and the first must be an o_2 or the cast throws
     * ClassCastException.
     */
    @Override
    public final Object invoke(final Object composer, final Object i) {
        // The captured changed flags get their lowest bit set before passing through Z0_2.a, while
        // defaults is passed through unchanged; the method then returns Unit.INSTANCE.
        SpacedThreePaneLayoutKt.SpacedThreePaneLayout(
                this.firstContent,
                this.secondContent,
                this.thirdContent,
                this.weight,
                this.modifier,
                (o_2) composer,
                Z0_2.a(this.changed | 1),
                this.defaults
        );
        return Unit.INSTANCE;
    }
}
